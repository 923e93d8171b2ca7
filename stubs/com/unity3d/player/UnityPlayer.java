// Stand-in for Unity's player class: holds only the current activity that the plugin reads.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
