/*
 * Interstitial load listener: a success notice, or a failure carrying a LoadAdError.
 */
package com.dorrivio.unity.aaa;

import com.dorrivio.android.ggg.aaa.LoadAdError;

public interface UnityInterstitialAdCallback {
    public void onInterstitialAdLoaded();
    public void onInterstitialAdFailedToLoad(LoadAdError error);
}
