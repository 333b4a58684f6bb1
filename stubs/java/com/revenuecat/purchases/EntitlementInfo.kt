// Stand-in for RevenueCat's EntitlementInfo (billing SDK, not rebuilt here).
package com.revenuecat.purchases

import java.util.Date

data class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val productIdentifier: String,
    val expirationDate: Date? = null,
)
