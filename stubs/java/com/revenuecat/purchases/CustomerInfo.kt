// Stand-in for RevenueCat's CustomerInfo (billing SDK, not rebuilt here): what the store knows of one user.
package com.revenuecat.purchases

data class CustomerInfo(
    val entitlements: EntitlementInfos,
    val originalAppUserId: String,
)
