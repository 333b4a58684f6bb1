// Stand-in for Play Billing's internal helper (billing, not served) under its obfuscated name, with the members that TaskCallable's kind 0 and app.dispatch3.DispatchWrapper's billing branches call (the response code of a result intent); nothing in the app reaches them.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class p1_2 {
    private p1_2() {
    }

    /** Puts the billing library's version into a request bundle. */
    public static void b(String clientVersion, long clientVersionCode, Bundle bundle) {
        bundle.putString("playBillingLibraryVersion", clientVersion);
        bundle.putLong("playBillingLibraryVersionCode", clientVersionCode);
    }

    /** The billing response code an activity result carries (6, error, when there is no intent or code). */
    public static Result d(Intent intent, String tag) {
        if (intent == null) {
            g(tag, "Got null intent!");
            return new Result(6);
        }
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey("RESPONSE_CODE")) {
            return new Result(6);
        }
        return new Result(extras.getInt("RESPONSE_CODE"));
    }

    /** Logs a billing warning. */
    public static void g(String tag, String message) {
        Log.w(tag, message);
    }

    /** A billing result's response code. */
    public static final class Result {
        public final int a;

        public Result(int responseCode) {
            this.a = responseCode;
        }
    }
}
