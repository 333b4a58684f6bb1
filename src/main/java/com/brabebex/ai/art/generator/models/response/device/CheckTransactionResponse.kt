/*
 * Carries a transaction status that Gson maps from the JSON "status" key, left null when the key
 * is absent.
 */
package com.brabebex.ai.art.generator.models.response.device

import com.brabebex.ai.art.generator.utils.enums.TransactionStatusType

import com.google.gson.annotations.SerializedName as b_2

data class CheckTransactionResponse(
    @b_2("status")
    var status: TransactionStatusType?
)
