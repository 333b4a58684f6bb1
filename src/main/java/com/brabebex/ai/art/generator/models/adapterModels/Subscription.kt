/*
 * Holds the display text, price and discount data and an optional RevenueCat Package for one
 * subscription choice.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import com.brabebex.ai.art.generator.utils.enums.DiscountType
import com.revenuecat.purchases.Package

/**
 * The five leading strings and isFreeTrialActive have no default and must be passed; discountRate
 * alone is val.
 */
data class Subscription(
    var text: String?,
    var desc: String?,
    var period: String?,
    var title: String?,
    var price: String?,
    var priceNumber: Long? = null,
    var priceCurrencyCode: String? = null,
    var dealPrice: String? = null,
    var pack: Package? = null,
    var isFreeTrialActive: Boolean?,
    var discountType: DiscountType? = null,
    val discountRate: Float?= null
)
