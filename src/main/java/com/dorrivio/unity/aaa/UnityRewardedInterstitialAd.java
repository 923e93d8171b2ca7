/*
 * Rewarded interstitial that keeps the activity and listener and writes a Log.d line, tagged with
 * the simple class name, on construction, loadAd, show and destroy.
 */
package com.dorrivio.unity.aaa;

import android.app.Activity;
import android.util.Log;

import com.dorrivio.android.ggg.aaa.AdRequest;

public class UnityRewardedInterstitialAd {

    private String TAG = UnityRewardedInterstitialAd.class.getSimpleName();

    public Activity activity;
    /**
     * Public and not invoked anywhere in this class, so other code may read or replace it after
     * construction.
     */
    public UnityRewardedInterstitialAdCallback callback;

    public UnityRewardedInterstitialAd(Activity activity, UnityRewardedInterstitialAdCallback adListener) {
        this.activity = activity;
        this.callback = adListener;

        Log.d(TAG, "UnityRewardedInterstitialAd");
    }


    public void destroy() {
        Log.d(TAG, "destroy");

    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        Log.d(TAG, "loadAd: str:  " + adUnitId);

    }

    public void show() {
        Log.d(TAG, "show");
    }
}
