// Stand-in for Guava's natural ordering under the obfuscated name ViewUtils reads: hands on to Ordering.natural().
package com.google.android.gms.internal.play_billing;

import com.google.common.collect.Ordering;

import java.util.Comparator;

public final class q0_2 {
    public static final Comparator a = Ordering.natural();

    private q0_2() {
    }
}
