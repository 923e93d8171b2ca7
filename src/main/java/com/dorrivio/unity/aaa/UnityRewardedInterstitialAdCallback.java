/*
 * Listener for rewarded interstitials: load success, load failure with a LoadAdError, and the
 * reward earned as a type string plus float amount.
 */
package com.dorrivio.unity.aaa;

import com.dorrivio.android.ggg.aaa.LoadAdError;

public interface UnityRewardedInterstitialAdCallback {
    public void onRewardedInterstitialAdLoaded();
    public void onRewardedInterstitialAdFailedToLoad(LoadAdError error);

    /**
     * Called when the user earns this reward.
     *
     */
    public void onUserEarnedReward(String rewardType, float amount);
}
