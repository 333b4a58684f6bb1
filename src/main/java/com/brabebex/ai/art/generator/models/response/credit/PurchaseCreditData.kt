/*
 * Maps a credit purchase result from JSON; the flags and the product id stay null when absent.
 */
package com.brabebex.ai.art.generator.models.response.credit

import com.google.gson.annotations.SerializedName as b_2

data class PurchaseCreditData(
    @b_2("success")
    var success: Boolean? = null,
    @b_2("hasPaymentProcessed")
    var hasPaymentProcessed: Boolean? = null,
    @b_2("productId")
    var productId: String? = null
)
