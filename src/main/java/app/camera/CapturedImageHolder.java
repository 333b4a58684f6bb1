package app.camera;

import android.net.Uri;

/**
 * The file the camera is asked to write the photo to. The camera result only says whether it
 * worked, so the picker reads the photo's Uri back from here.
 */
public final class CapturedImageHolder {
    public static Uri uri;

    private CapturedImageHolder() {
    }
}
