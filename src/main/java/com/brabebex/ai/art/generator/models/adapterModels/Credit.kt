/*
 * Pairs a RevenueCat package with its price, icon, credit count and saving.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import com.revenuecat.purchases.Package

data class Credit(var price: String, var icon: Int, var creditCount: Int, var saveValue: Int, var pack: Package)
