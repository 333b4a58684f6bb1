// Stand-in for an obfuscated Play services internal class (not served here) that the code names only as a
// constructor parameter type; nothing is called on it.
package com.google.android.gms.common.api.internal;

public final class w0_2 {
}
