// Stand-in for RevenueCat's StoreProduct (billing SDK, not rebuilt here).
package com.revenuecat.purchases.models

data class StoreProduct(
    val id: String,
    val title: String,
    val price: Price
)
