// Stand-in for a Play Billing client type (billing, not rebuilt here) under the made-up name the code casts to.
package app.billing;

public final class PurchaseChecker {
}
