// Stand-in for an obfuscated framework-compat helper under the made-up name the code calls:
// lets a window draw into the display cutout on API 28+.
package compat;

import android.view.WindowManager;

public final class WindowAttributesCompat {
    private WindowAttributesCompat() {
    }

    public static void applyApi28(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
