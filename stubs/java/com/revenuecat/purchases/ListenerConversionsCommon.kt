// Stand-in for RevenueCat's Kotlin listener conversions (billing SDK, not rebuilt here): lambda forms of the Purchases calls.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback
import com.revenuecat.purchases.models.StoreTransaction

private val ON_ERROR_STUB: (PurchasesError) -> Any? = {}

private val ON_PURCHASE_ERROR_STUB: (PurchasesError, Boolean) -> Any? = { _, _ -> }

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Any? = ON_ERROR_STUB,
    onSuccess: (Offerings) -> Any?,
) {
    getOfferings(object : ReceiveOfferingsCallback {
        override fun onReceived(offerings: Offerings) {
            onSuccess(offerings)
        }

        override fun onError(error: PurchasesError) {
            onError(error)
        }
    })
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Any? = ON_PURCHASE_ERROR_STUB,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Any?,
) {
    purchase(purchaseParams, object : PurchaseCallback {
        override fun onCompleted(storeTransaction: StoreTransaction?, customerInfo: CustomerInfo) {
            onSuccess(storeTransaction, customerInfo)
        }

        override fun onError(error: PurchasesError, userCancelled: Boolean) {
            onError(error, userCancelled)
        }
    })
}

fun Purchases.restorePurchasesWith(
    onError: (PurchasesError) -> Any? = ON_ERROR_STUB,
    onSuccess: (CustomerInfo) -> Any?,
) {
    restorePurchases(customerInfoCallback(onError, onSuccess))
}

fun Purchases.getCustomerInfoWith(
    onError: (PurchasesError) -> Any? = ON_ERROR_STUB,
    onSuccess: (CustomerInfo) -> Any?,
) {
    getCustomerInfo(customerInfoCallback(onError, onSuccess))
}

fun Purchases.syncPurchasesWith(
    onError: (PurchasesError) -> Any? = ON_ERROR_STUB,
    onSuccess: (CustomerInfo) -> Any?,
) {
    syncPurchases(object : SyncPurchasesCallback {
        override fun onSuccess(customerInfo: CustomerInfo) {
            onSuccess(customerInfo)
        }

        override fun onError(error: PurchasesError) {
            onError(error)
        }
    })
}

private fun customerInfoCallback(
    onError: (PurchasesError) -> Any?,
    onSuccess: (CustomerInfo) -> Any?,
) = object : ReceiveCustomerInfoCallback {
    override fun onReceived(customerInfo: CustomerInfo) {
        onSuccess(customerInfo)
    }

    override fun onError(error: PurchasesError) {
        onError(error)
    }
}
