/*
 * Rewarded ad that reports itself loaded as soon as it is created or asked to load, and on show
 * hands playback to the current Unity activity by reflection. The host's showVideoAd receives
 * mRewardVideoCallback; videoCompleted replays the listener's opened, earned, closed and loaded
 * events in that order, while videoFailed only shows a short toast. Because create and loadAd fire
 * onRewardedAdLoaded synchronously, the listener hears it before either call returns.
 */
package com.dorrivio.unity.aaa;

import android.app.Activity;
import android.widget.Toast;

import com.dorrivio.android.ggg.aaa.AdRequest;
import com.dorrivio.android.ggg.aaa.ResponseInfo;
import com.dorrivio.android.ggg.aaa.rewarded.RewardItem;
import com.dorrivio.android.ggg.aaa.rewarded.ServerSideVerificationOptions;
import com.leyo.reward.RewardVideoCallback;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;

public class UnityRewardedAd {

    /**
     * The listener of this instance alone.
     */
    private UnityRewardedAdCallback callback;
    private Activity activity;


    public boolean isLoaded() {
        return true;
    }

    public UnityRewardedAd(Activity activity, UnityRewardedAdCallback callback) {
        System.out.println("com.dorrivio.unity.aaa.UnityRewardedAd UnityRewardedAd...................." + callback);
        this.activity = activity;
        this.callback = callback;
    }

    public void create(String adUnitId) {
        System.out.println("com.dorrivio.unity.aaa.UnityRewardedAd create....................");

        // No request is made; the loaded event fires at once, and a null listener is skipped.
        if (callback != null) {
            callback.onRewardedAdLoaded();
        }
    }

    public void loadAd(String adUnitId, AdRequest request) {
        System.out.println("com.dorrivio.unity.aaa.UnityRewardedAd loadAd...................." + adUnitId);

        if (callback != null) {
            callback.onRewardedAdLoaded();
        }
    }


    public void show() {
        System.out.println("com.dorrivio.unity.aaa.UnityRewardedAd show...................." + this.callback);

        // Shows nothing itself; whether a video plays depends on the host activity's showVideoAd.
        invokeShow("showVideoAd");

    }

    // Calls the named method on the current Unity activity, passing the video callback
    public void invokeShow(String methodName) {
        System.out.println("invokeShow method........... " + methodName);
        // The current activity must declare this method itself with exactly one
        // RewardVideoCallback parameter, because getDeclaredMethod ignores inherited methods. Any
        // lookup or invocation failure is printed and handled as a failed video.
        try {
            Method method = UnityPlayer.currentActivity.getClass().getDeclaredMethod(methodName, RewardVideoCallback.class);
            method.invoke(UnityPlayer.currentActivity, mRewardVideoCallback);
        } catch (Exception e) {
            e.printStackTrace();
            mRewardVideoCallback.videoFailed();
        }
    }

    /**
     * One instance shared by every show call and handed to the host activity; its two methods
     * route to onRewardFail or onRewardCompleted.
     */
    public RewardVideoCallback mRewardVideoCallback = new RewardVideoCallback() {
        @Override
        public void videoFailed() {
            System.out.println("videoFailed........... ");
            onRewardFail();
        }

        @Override
        public void videoCompleted() {
            System.out.println("videoCompleted........... ");

            onRewardCompleted();
        }
    };

    public void onRewardFail() {
        // Uses UnityPlayer.currentActivity rather than the stored activity, and sends no event to
        // the listener.
        Toast.makeText(UnityPlayer.currentActivity, "暂无广告", Toast.LENGTH_SHORT).show();
    }

    public void onRewardCompleted() {
        if (this.callback != null) {
            callback.onRewardedAdOpened();
            // The reward is fixed at type "1" and amount 5.0 on every completion, whatever the ad
            // unit.
            callback.onUserEarnedReward("1", 5.0f);
            callback.onRewardedAdClosed();

            // Reporting loaded again right after closing lets the game offer another video without
            // calling loadAd.
            callback.onRewardedAdLoaded();
        }
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public String getMediationAdapterClassName() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    public RewardItem getRewardItem() {
        return null;
    }
}
