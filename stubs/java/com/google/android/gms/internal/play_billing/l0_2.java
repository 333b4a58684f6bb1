// Stand-in for Guava's ImmutableSortedSet (its constructor is package-private there) under the obfuscated name ViewUtils casts to, with the comparator field it reads; inert, nothing builds one.
package com.google.android.gms.internal.play_billing;

import java.util.Comparator;

public abstract class l0_2 implements d1_2 {
    public final Comparator c;

    protected l0_2(Comparator c) {
        this.c = c;
    }
}
