/*
 * Bundles a device id, a transaction id and a transaction type, each nullable and serialized under
 * a matching JSON key; all three must be passed.
 */
package com.brabebex.ai.art.generator.models.requests.credit

import com.google.gson.annotations.SerializedName as JsonFieldName

data class PurchaseCreditRequest(
    @JsonFieldName("deviceId")
    var deviceId: String?,
    @JsonFieldName("transactionId")
    var transactionId: String?,
    @JsonFieldName("transactionType")
    var transactionType: String?
)
