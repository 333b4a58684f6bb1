// Stand-in for Guava's SortedIterable (package-private there) under the obfuscated name ViewUtils tests against; only as a type.
package com.google.android.gms.internal.play_billing;

public interface d1_2 extends Iterable {
}
