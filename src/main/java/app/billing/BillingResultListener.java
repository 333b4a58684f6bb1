/*
 * Defines the callback that receives a billing result and an untyped list.
 */
package app.billing;

import java.util.List;

public interface BillingResultListener {

    void onBillingResult(BillingResult billingResult, List list);

}
