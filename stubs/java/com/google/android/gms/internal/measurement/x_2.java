// Stand-in for Matisse's entry object under the obfuscated merged name x_2 (kind, flags): it keeps the
// activity (a) and the fragment (b) a picker is started from, as weak references.
package com.google.android.gms.internal.measurement;

public class x_2 {
    public Object a;
    public Object b;

    public x_2(int kind, int flags) {
    }
}
