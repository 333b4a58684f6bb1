// Stand-in for a RevenueCat internal (billing SDK, not rebuilt here): the billing-client listener of Purchases.canMakePayments, which answers its callback once.
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.Callback;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PurchasesOrchestrator$Companion$canMakePayments$2$1 {
    private PurchasesOrchestrator$Companion$canMakePayments$2$1() {
    }

    /**
     * Answers [callback] the first time only; this build has no store, so payments cannot be made
     * whatever the billing client, its status or the requested features.
     */
    public static void b(AtomicBoolean hasResponded, Object billingClient, Callback<Boolean> callback, Object billingResult,
            List<?> features) {
        if (hasResponded.compareAndSet(false, true)) {
            callback.onReceived(false);
        }
    }
}
