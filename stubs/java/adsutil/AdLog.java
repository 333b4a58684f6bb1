// Stand-in for Google Mobile Ads' client log helper (ads SDK, not served) under the made-up name TaskCallable calls.
package adsutil;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
