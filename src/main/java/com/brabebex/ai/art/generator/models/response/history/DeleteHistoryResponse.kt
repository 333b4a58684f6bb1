/*
 * Holds the message and status strings that Gson maps from a history deletion reply.
 */
package com.brabebex.ai.art.generator.models.response.history

import com.google.gson.annotations.SerializedName as b_2

data class DeleteHistoryResponse(
    @b_2("message")
    var message: String? = null,
    @b_2("status")
    var status: String? = null
)
