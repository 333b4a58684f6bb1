// Stand-in for RevenueCat's interfaces.SyncPurchasesCallback (billing SDK, not rebuilt here).
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

interface SyncPurchasesCallback {
    fun onSuccess(customerInfo: CustomerInfo)

    fun onError(error: PurchasesError)
}
