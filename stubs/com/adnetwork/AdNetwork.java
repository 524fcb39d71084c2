package com.adnetwork;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network's SDK, which is not rebuilt here: the interstitial reports itself
 * closed at once, and the feed ad leaves its container as it is.
 */
public class AdNetwork {
    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    public static void showFeed(Activity activity, FrameLayout container) {
    }
}
