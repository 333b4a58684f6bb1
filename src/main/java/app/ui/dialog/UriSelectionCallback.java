package app.ui.dialog;

import android.net.Uri;

// Custom callback interface
public interface UriSelectionCallback {
    /**
     * Called directly with a non-null Uri when cropping is off.
     */
    void onUriSelected(Uri uri);
}
