// Stand-in for Play Billing's internal helper (billing, not served) under its obfuscated name, with the member TaskCallable's kind 0 calls; inert, nothing in the app reaches it.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

public final class p1_2 {
    private p1_2() {
    }

    /** Puts the billing library's version into a request bundle. */
    public static void b(String clientVersion, long clientVersionCode, Bundle bundle) {
        bundle.putString("playBillingLibraryVersion", clientVersion);
        bundle.putLong("playBillingLibraryVersionCode", clientVersionCode);
    }
}
