package com.dorrivio.unity.aaa;

/**
 * Listener for rewarded ad events; Unity's side implements it and hands it to UnityRewardedAd.
 */
public interface UnityRewardedAdCallback {
    public void onRewardedAdLoaded();
    public void onRewardedAdOpened();

    /**
     * Called when the user earns this reward.
     */
    public void onUserEarnedReward(String rewardType, float amount);
    public void onRewardedAdClosed();
}
