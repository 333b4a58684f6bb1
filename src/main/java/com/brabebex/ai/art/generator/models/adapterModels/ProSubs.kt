/*
 * Wraps a RevenueCat Package with display strings for the title, the price and the weekly price,
 * an optional save label and a SubsPeriodType.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType
import com.revenuecat.purchases.Package

data class ProSubs(var title: String, var price : String, var priceWeekly : String, var save : String? = null, var periodType: SubsPeriodType, var pack : Package)
