// Stand-in for an AppLovin SDK internal (ads SDK, not rebuilt here): the ad view layout hook a merged runnable calls.
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class a1_2 {
    /** Stops listening for layout passes of the ad container once it is laid out. */
    public static void a(a1_2 owner, View view, FrameLayout container, ViewTreeObserver observer,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }
}
