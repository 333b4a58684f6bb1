// Stand-in for RevenueCat's Offering (billing SDK, not rebuilt here).
package com.revenuecat.purchases

/**
 * Only identifier, description and packages here; RevenueCat's Offering also has metadata and
 * shortcut packages such as monthly and annual.
 */
data class Offering(
    val identifier: String,
    val serverDescription: String,
    val availablePackages: List<Package>,
) {
    fun getPackage(identifier: String): Package =
        availablePackages.firstOrNull { it.identifier == identifier }
            ?: throw NoSuchElementException("No package with identifier $identifier")

    operator fun get(s: String): Package = getPackage(s)
}
