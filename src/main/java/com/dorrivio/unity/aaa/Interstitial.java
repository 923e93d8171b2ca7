/*
 * Interstitial ad object that keeps the activity and listener it is given and prints its
 * construction, create, load and show calls to standard output. isLoaded reports true without any
 * load having happened, while the response and adapter name accessors return null.
 */
package com.dorrivio.unity.aaa;

import android.app.Activity;

import com.dorrivio.android.ggg.aaa.AdRequest;
import com.dorrivio.android.ggg.aaa.ResponseInfo;

public class Interstitial {

    private boolean isLoaded = false;
    private Activity activity;
    /**
     * Stored but not invoked by any method in this class, so no load event reaches it from here.
     */
    private UnityInterstitialAdCallback adListener;

    public Interstitial(Activity activity, UnityInterstitialAdCallback adListener) {
        System.out.println("com.dorrivio.unity.Interstitial Interstitial.............");
        this.activity = activity;
        this.adListener = adListener;
    }

    public void destroy() {

    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        System.out.println("com.dorrivio.unity.Interstitial loadAd.............");
    }

    public void create(String adUnitId) {
        System.out.println("com.dorrivio.unity.Interstitial create.............");
    }

    public String getMediationAdapterClassName() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    /**
     * Returns true even before loadAd, so callers that check readiness first will go on to show.
     */
    public boolean isLoaded() {
        return true;
    }

    public void show() {
        System.out.println("com.dorrivio.unity.Interstitial show.............");
    }
}
