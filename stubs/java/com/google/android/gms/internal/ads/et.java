// Stand-in for an obfuscated settings provider class (not in this build), named by app.dispatch3.DispatchWrapper's handleUncaughtException; only the members that file uses.
package com.google.android.gms.internal.ads;

public final class et {
}
