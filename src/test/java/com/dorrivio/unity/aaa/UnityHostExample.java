/*
 * Acts as Unity's side of the plugin in one runnable test that prints what happens instead of
 * asserting. It installs the stub activity and drives the rewarded ad once per entry in the videos
 * property. It then takes the interstitial and rewarded-interstitial wrappers through their calls.
 * Every listener call and plugin log line goes to standard output.
 */
package com.dorrivio.unity.aaa;

import com.dorrivio.android.ggg.aaa.AdRequest;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * Plays Unity's part: sets the current activity, makes the listeners as Unity's proxies would,
 * and calls the plugin. Run it with -DadUnit=... -Dvideos=completed,failed (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        // Sends Robolectric's captured Log output to the console, so plugin log lines appear among
        // the printed calls.
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        String adUnit = System.getProperty("adUnit", "unit-1");

        UnityRewardedAd rewarded = new UnityRewardedAd(activity, listener(UnityRewardedAdCallback.class));
        // Each comma-separated entry is one round, and only the exact text "completed" makes the
        // stub video complete; "completed,failed" gives one completed round and one failed round.
        for (String video : System.getProperty("videos", "completed").split(",")) {
            System.out.println("-- video " + video);
            rewarded.loadAd(adUnit, new AdRequest());
            activity.videoCompletes = video.equals("completed");
            // Cleared each round so a toast left from an earlier round is not printed again.
            ShadowToast.reset();
            rewarded.show();
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }

        Interstitial interstitial = new Interstitial(activity, listener(UnityInterstitialAdCallback.class));
        interstitial.create(adUnit);
        interstitial.loadAd(adUnit, new AdRequest());
        System.out.println("interstitial isLoaded: " + interstitial.isLoaded());
        interstitial.show();
        interstitial.destroy();

        UnityRewardedInterstitialAd rewardedInterstitial =
                new UnityRewardedInterstitialAd(activity, listener(UnityRewardedInterstitialAdCallback.class));
        rewardedInterstitial.loadAd(adUnit, new AdRequest());
        rewardedInterstitial.show();
        rewardedInterstitial.destroy();
    }

    private static <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("toString")) {
                // Gives a readable name if the plugin prints the listener.
                return "Unity proxy for " + type.getSimpleName();
            }
            // Unlike the test's recorder, a no-argument call prints "[]", so every line has the
            // same shape.
            System.out.println(type.getSimpleName() + "." + method.getName() + (args == null ? "[]" : Arrays.toString(args)));
            return null;
        }));
    }
}
