/*
 * Receives the image the user picked in the select-image dialog. After a 100 ms delay on the main
 * looper, it runs a NavigateRunnable for the clicked artwork, and its variant decides which screen
 * follows.
 */
package app.callerix;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.base.ItemClick;
import app.ui.dialog.UriSelectionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickedCallback implements UriSelectionCallback {
    public final int variant;
    public final CalleRixFragment fragment;
    public final ItemClick itemClick;

    public ImagePickedCallback(CalleRixFragment calleRixFragment, ItemClick itemClick, int i) {
        this.variant = i;
        this.fragment = calleRixFragment;
        this.itemClick = itemClick;
    }

    @Override // app.ui.dialog.UriSelectionCallback
    public final void onUriSelected(Uri uri) {
        int i = this.variant;
        ItemClick itemClick = this.itemClick;
        CalleRixFragment calleRixFragment = this.fragment;
        // Variant 0, used for prompt-required artworks, passes (item, uri), and variant 1 passes
        // (uri, item). That argument order alone picks NavigateRunnable's variant: 0 for the
        // prompt screen and 1 for the ZenraZo input screen.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(uri, "uri");
                // The Handler is bound to the main looper, so the navigation runs on the UI thread
                // whatever thread delivers the Uri.
                new Handler(Looper.getMainLooper()).postDelayed(new NavigateRunnable(calleRixFragment, itemClick, uri), 100L);
                return;
            default:
                Intrinsics.checkNotNullParameter(uri, "uri");
                new Handler(Looper.getMainLooper()).postDelayed(new NavigateRunnable(calleRixFragment, uri, itemClick), 100L);
                return;
        }
    }
}
