// Stand-in for Google Mobile Ads' flag configuration (ads SDK, not served) under the made-up name TaskCallable reads; inert: every flag answers its default.
package adsconfig;

import com.google.android.gms.internal.ads.yg_2;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final Flags flags = new Flags();

    private AdConfig() {
    }

    /** The flag values; with no remote configuration, each flag's default. */
    public static final class Flags {
        public Object get(yg_2 flag) {
            return flag.defaultValue;
        }
    }
}
