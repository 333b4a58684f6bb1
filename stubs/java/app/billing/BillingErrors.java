// Stand-in for Play Billing's canned BillingResult values (billing, not served) under the made-up name TaskCallable's kind 0 reads; inert.
package app.billing;

public final class BillingErrors {
    public static final BillingErrors SERVICE_DISCONNECTED = new BillingErrors(-1, "Service connection is disconnected.");
    public static final BillingErrors SERVICE_ERROR = new BillingErrors(6, "An internal error occurred.");

    public final int responseCode;
    public final String debugMessage;

    private BillingErrors(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
