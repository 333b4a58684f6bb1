// Stand-in for Play Billing's product-details response listener (billing, not served) under the made-up name TaskCallable's kind 0 builds; inert, it only holds what it is given.
package app.billing;

import com.revenuecat.purchases.google.usecase.b_2;

public class PurchaseCallback {
    public final b_2 useCase;
    public final Object reporter;
    public final int reportMode;

    public PurchaseCallback(b_2 useCase, Object reporter, int reportMode) {
        this.useCase = useCase;
        this.reporter = reporter;
        this.reportMode = reportMode;
    }
}
