/*
 * Holds one pricing phase of a product offer, copied field by field from a JSON object when it is
 * built; every field is final, so an instance never changes after construction.
 */
package app.billing;

import org.json.JSONObject;

public final class PricingPhase {
    public final String billingPeriod;
    public final int billingCycleCount;
    public final String formattedPrice;
    public final String priceCurrencyCode;
    public final long priceAmountMicros;
    public final int recurrenceMode;

    /**
     * Uses the org.json opt getters, so a missing key does not throw: strings become empty and the
     * micros, recurrence and cycle-count values become 0.
     */
    public PricingPhase(JSONObject json) {
        billingPeriod = json.optString("billingPeriod");
        priceCurrencyCode = json.optString("priceCurrencyCode");
        formattedPrice = json.optString("formattedPrice");
        priceAmountMicros = json.optLong("priceAmountMicros");
        recurrenceMode = json.optInt("recurrenceMode");
        billingCycleCount = json.optInt("billingCycleCount");
    }
}
