// Stand-in for Google Mobile Ads' flag list (ads SDK, not served) under its obfuscated name, with the one flag TaskCallable reads.
package com.google.android.gms.internal.ads;

public final class gh_2 {
    /** Whether the ad WebView pins text zoom at 100 percent; off by default. */
    public static final yg_2 M0 = new yg_2(Boolean.FALSE);

    private gh_2() {
    }
}
