// Stand-in part of the RevenueCat billing SDK (not rebuilt here): the store behind Purchases. The default store takes no
// money: a purchase answers with a not-paid PurchasesError and no user holds an entitlement. Only test code may replace it.
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.revenuecat.purchases.models.StoreTransaction

/** What a store answers to a purchase: a transaction with the customer's new state, or an error. */
class StorePurchaseResult(
    val transaction: StoreTransaction?,
    val customerInfo: CustomerInfo?,
    val error: PurchasesError?,
    val userCancelled: Boolean = false,
)

/** The store the Purchases stand-in asks. */
interface BillingStore {
    fun offerings(): Offerings

    fun purchase(appUserID: String, pack: Package): StorePurchaseResult

    /** The customer's state; also what a restore or a sync finds. */
    fun customerInfo(appUserID: String): CustomerInfo
}

/** The default store: it offers the product list but takes no payment, so nothing is ever bought. */
object UnpaidStore : BillingStore {
    override fun offerings(): Offerings = StandInProducts.offerings()

    override fun purchase(appUserID: String, pack: Package): StorePurchaseResult =
        StorePurchaseResult(
            transaction = null,
            customerInfo = null,
            error = PurchasesError(
                PurchasesErrorCode.PurchaseNotAllowedError,
                "No payment was made for ${pack.product.id}: this build has no store.",
            ),
        )

    override fun customerInfo(appUserID: String): CustomerInfo =
        CustomerInfo(EntitlementInfos(emptyMap()), appUserID)
}

object StandInStore {
    /** The store in use: [UnpaidStore] unless a test has replaced it. */
    @JvmStatic
    var store: BillingStore = UnpaidStore
        private set

    /** Test code only: answer from [testStore] until [reset]. */
    @JvmStatic
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun replaceForTest(testStore: BillingStore) {
        store = testStore
    }

    @JvmStatic
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun reset() {
        store = UnpaidStore
    }

    /** Answers arrive later on the main thread, as the SDK's do. */
    internal fun deliver(answer: () -> Unit) {
        Handler(Looper.getMainLooper()).post(answer)
    }
}
