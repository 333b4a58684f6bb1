// Stand-in for RevenueCat's Package (billing SDK, not rebuilt here): one product offered in an offering.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

data class Package(
    val identifier: String,
    val product: StoreProduct,
    val offering: String
)
