// Stand-in for the Adjust attribution SDK (not rebuilt here): started once, it gives this install an Adjust id and an organic attribution, and reports both to the app's listeners on the main thread; it sends nothing.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class Adjust {
    private static AdjustConfig config;
    private static String adid;
    private static AdjustAttribution attribution;

    private Adjust() {
    }

    public static synchronized void initSdk(AdjustConfig adjustConfig) {
        if (config != null) {
            return;
        }
        config = adjustConfig;
        adid = UUID.randomUUID().toString().replace("-", "");
        attribution = new AdjustAttribution("organic", "Organic", null, null, null, adid);
        new Handler(Looper.getMainLooper()).post(() -> {
            OnAttributionChangedListener listener = config.onAttributionChangedListener;
            if (listener != null) {
                listener.onAttributionChanged(attribution);
            }
        });
    }

    /** Answers the Adjust id once the SDK has started (null before). */
    public static void getAdid(OnAdidReadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdidRead(adid));
    }

    public static synchronized AdjustAttribution getAttribution() {
        return attribution;
    }
}
