// Stand-in for a Google Mobile Ads flag (ads SDK, not served) under its obfuscated name: a flag and its default value.
package com.google.android.gms.internal.ads;

public final class yg_2 {
    public final Object defaultValue;

    public yg_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
