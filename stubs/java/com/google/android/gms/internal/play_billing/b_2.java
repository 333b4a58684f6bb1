// Stand-in for Play Billing's in-app billing service proxy (billing, not served) under its obfuscated name, with the one call TaskCallable's kind 0 makes; inert, nothing implements it.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

import app.billing.PurchaseCallback;

public interface b_2 extends d_2 {
    /** Sends a product-details request for packageName; the answer goes to callback. */
    void w4(String packageName, Bundle params, PurchaseCallback callback) throws RemoteException;
}
