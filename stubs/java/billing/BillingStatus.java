// Stand-in for a Play Billing result type (billing, not rebuilt here) under the made-up name the code casts to.
package billing;

public final class BillingStatus {
}
