// Stand-in for the reward-video SDK's callback interface.
package com.leyo.reward;

public interface RewardVideoCallback {
    void videoFailed();
    void videoCompleted();
}
