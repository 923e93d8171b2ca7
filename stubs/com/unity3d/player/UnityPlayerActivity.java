// Stand-in for the game's activity, which in a real game carries the reward-video SDK.
// It shows no video and ends each one at once, as videoCompletes says.
package com.unity3d.player;

import android.app.Activity;

import com.leyo.reward.RewardVideoCallback;

public class UnityPlayerActivity extends Activity {
    public boolean videoCompletes = true;

    public void showVideoAd(RewardVideoCallback callback) {
        if (videoCompletes) {
            callback.videoCompleted();
        } else {
            callback.videoFailed();
        }
    }
}
