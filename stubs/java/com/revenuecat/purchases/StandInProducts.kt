// Stand-in part of the RevenueCat billing SDK (not rebuilt here): the product list the billing stand-in offers.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct

object StandInProducts {
    /** The offering that Offerings.current names. */
    const val CURRENT_OFFERING = "irmo_pro"

    private class Row(
        val offering: String,
        val packageId: String,
        val productId: String,
        val title: String,
        val formatted: String,
        val amountMicros: Long,
    )

    private val rows = listOf(
        Row("irmo_pro", "\$rc_weekly", "irmo_pro:1-week-subs-base-android-irmo-pro-new", "Irmo Pro (weekly)", "$4.99", 4_990_000L),
        Row("irmo_pro", "\$rc_annual", "irmo_pro:1-year-subs-base-android-irmo-pro-new", "Irmo Pro (yearly)", "$39.99", 39_990_000L),
        Row("irmo_trends_packs", "1_credit", "1_credit_android_irmo", "100 credits", "$1.99", 1_990_000L),
        Row("irmo_trends_packs", "5_credits", "5_credits_android_irmo", "500 credits", "$7.99", 7_990_000L),
        Row("irmo_trends_packs", "10_credits", "10_credits_android_irmo", "1000 credits", "$12.99", 12_990_000L),
    )

    /**
     * Offerings come from this fixed table priced in USD, whereas the real SDK fetches them from
     * its backend and Google Play in the user's currency.
     */
    @JvmStatic
    fun offerings(): Offerings {
        val all = rows.groupBy { it.offering }.mapValues { (id, group) ->
            Offering(
                identifier = id,
                serverDescription = id,
                availablePackages = group.map {
                    Package(it.packageId, StoreProduct(it.productId, it.title, Price(it.formatted, it.amountMicros, "USD")), id)
                },
            )
        }
        return Offerings(all[CURRENT_OFFERING], all)
    }
}
