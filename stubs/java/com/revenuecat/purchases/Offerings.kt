// Stand-in for RevenueCat's Offerings (billing SDK, not rebuilt here).
package com.revenuecat.purchases

data class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]

    operator fun get(identifier: String): Offering? = getOffering(identifier)
}
