/*
 * Holds display text and prices for a subscription option, with its period type, free flag and
 * Qonversion product; deal fields default to null.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType
import com.qonversion.android.sdk.dto.products.QProduct

data class LiteProSubs(
    var title: String,
    var price: String,
    var purePrice: String,
    var dealPrice: String? = null,
    var dealRatio: String? = null,
    var isFreeProcduct: Boolean,
    var periodType: SubsPeriodType,
    var pack: QProduct
)
