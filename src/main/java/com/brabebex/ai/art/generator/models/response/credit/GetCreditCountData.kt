/*
 * Maps the credit-count JSON object to Kotlin fields by key through Gson's SerializedName,
 * imported under an alias.
 */
package com.brabebex.ai.art.generator.models.response.credit

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable with a null default, so keys missing from the JSON stay null.
 */
data class GetCreditCountData(
    @b_2("deviceId")
    var deviceId: String? = null,
    @b_2("subscriptionCoin")
    var subscriptionCoin: Int? = null,
    @b_2("consumableCoin")
    var consumableCoin: Int? = null,
    @b_2("calleRixRequiredCoin")
    var calleRixRequiredCoin: Int? = null,
    @b_2("mivoViaRequiredCoin")
    var mivoViaRequiredCoin: Int? = null,
)
