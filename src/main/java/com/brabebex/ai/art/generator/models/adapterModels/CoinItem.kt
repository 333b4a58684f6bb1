/*
 * Holds a coin pack's counts and label text alongside its Qonversion product.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import com.qonversion.android.sdk.dto.products.QProduct

data class CoinItem(
    var coinCount: Int?,
    var additionalCoinCount: Int?,
    var offText: String?,
    var pack: QProduct
)
