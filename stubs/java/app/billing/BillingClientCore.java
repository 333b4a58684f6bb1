// Stand-in for Play Billing's BillingClientImpl (billing, not served: the app bills through the RevenueCat stand-in) under the made-up name TaskCallable's kind 0 casts to; inert, nothing in the app builds one.
package app.billing;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.d_2;
import com.revenuecat.purchases.google.usecase.b_2;

public class BillingClientCore {
    /** Guards service. */
    public final Object lock = new Object();
    /** The connected billing service; null while disconnected. */
    public d_2 service;
    public Context context;
    public String clientVersion;
    public long clientVersionCode;
    public Object reporter;
    public int reportMode;

    /** Logs a failed request; nothing is sent on to the use case. */
    public void reportError(b_2 useCase, BillingErrors error, int reason, Exception cause) {
        Log.w("BillingClient", "Request failed (" + reason + "): " + error.debugMessage, cause);
    }
}
