// Stand-in for RevenueCat's StoreTransaction (billing SDK, not rebuilt here): one completed store purchase.
package com.revenuecat.purchases.models

data class StoreTransaction(
    val orderId: String?,
    val productIds: List<String>,
    val purchaseTime: Long,
    val purchaseToken: String,
)
