// Stand-in for RevenueCat's EntitlementInfos (billing SDK, not rebuilt here).
package com.revenuecat.purchases

data class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }

    operator fun get(s: String): EntitlementInfo? = all[s]
}
