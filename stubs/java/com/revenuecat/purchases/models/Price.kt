// Stand-in for RevenueCat's Price (billing SDK, not rebuilt here).
package com.revenuecat.purchases.models

data class Price(
    val formatted: String,
    val amountMicros: Long,
    val currencyCode: String
)
