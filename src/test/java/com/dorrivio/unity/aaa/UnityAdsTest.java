/*
 * Checks under Robolectric which listener calls the three ad wrappers make. setUp installs the
 * stub game activity before each test, listener() builds recording proxies that append to the
 * shared calls list, and each test compares that list with the expected sequence. The stub's
 * videoCompletes flag decides whether the video completes or fails.
 */
package com.dorrivio.unity.aaa;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorrivio.android.ggg.aaa.AdRequest;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsTest {

    /**
     * Filled by the proxies in call order; JUnit builds a new test instance per test, so it starts
     * empty each time.
     */
    private final List<String> calls = new ArrayList<>();
    private UnityPlayerActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // The plugin reads the activity from this static field, so it is set before any ad is
        // used.
        UnityPlayer.currentActivity = activity;
    }

    // A listener as Unity's AndroidJavaProxy makes it, recording each call.
    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Answered here so that printing or logging the listener is not recorded as a call.
            if (method.getName().equals("toString")) {
                return "listener";
            }
            // Each call becomes its name plus Arrays.toString of its arguments, e.g.
            // "onUserEarnedReward[1, 5.0]"; a no-argument call gets the bare name because args is
            // null.
            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    @Test
    public void rewardedLoadAndCreateReportLoaded() {
        UnityRewardedAd ad = new UnityRewardedAd(activity, listener(UnityRewardedAdCallback.class));
        ad.loadAd("unit-1", new AdRequest());
        ad.create("unit-1");
        assertEquals(asList("onRewardedAdLoaded", "onRewardedAdLoaded"), calls);
    }

    @Test
    public void completedVideoGivesTheRewardSequence() {
        UnityRewardedAd ad = new UnityRewardedAd(activity, listener(UnityRewardedAdCallback.class));
        new UnityRewardedAd(activity, null);
        ad.show();
        // With videoCompletes left true the stub completes at once, so one show yields opened,
        // reward and closed, then loaded again.
        assertEquals(asList("onRewardedAdOpened", "onUserEarnedReward[1, 5.0]", "onRewardedAdClosed",
                "onRewardedAdLoaded"), calls);
    }

    @Test
    public void failedVideoShowsToastAndNoReward() {
        // Makes the stub call videoFailed instead of videoCompleted.
        activity.videoCompletes = false;
        new UnityRewardedAd(activity, listener(UnityRewardedAdCallback.class)).show();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void interstitialLeavesListenerUncalled() {
        Interstitial ad = new Interstitial(activity, listener(UnityInterstitialAdCallback.class));
        ad.create("unit-1");
        ad.loadAd("unit-1", new AdRequest());
        ad.show();
        // Reports loaded even though no callback ever reached the listener.
        assertTrue(ad.isLoaded());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void rewardedInterstitialOnlyLogs() {
        UnityRewardedInterstitialAd ad =
                new UnityRewardedInterstitialAd(activity, listener(UnityRewardedInterstitialAdCallback.class));
        ad.loadAd("unit-1", new AdRequest());
        ad.show();
        ad.destroy();
        List<String> logged = ShadowLog.getLogsForTag("UnityRewardedInterstitialAd").stream()
                .map(log -> log.msg).collect(Collectors.toList());
        // The first message comes from construction; the loadAd message has two spaces before the
        // unit id.
        assertEquals(asList("UnityRewardedInterstitialAd", "loadAd: str:  unit-1", "show", "destroy"), logged);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void showSurvivesMissingVideoMethodAndNullCallback() {
        UnityRewardedAd ad = new UnityRewardedAd(activity, listener(UnityRewardedAdCallback.class));
        // A plain Activity has no showVideoAd, so show must return without throwing and without
        // reporting anything.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.show();
        assertTrue(calls.isEmpty());

        UnityPlayer.currentActivity = activity;
        // A null callback must not make loadAd or show throw.
        UnityRewardedAd silent = new UnityRewardedAd(activity, null);
        silent.loadAd("unit-1", new AdRequest());
        silent.show();
    }
}
