// Stand-in for the obfuscated static holder f_2 whose f(key, value) is androidx's bundleOf for one pair.
package com.google.android.material.datepicker;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class f_2 {
    private f_2() {
    }

    public static Bundle f(String key, Object value) {
        return BundleKt.bundleOf(new Pair<>(key, value));
    }
}
