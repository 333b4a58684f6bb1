/*
 * Gson envelope for the older history reply, mapping "status", "message" and a single
 * HistoryOldData under "data".
 */
package com.brabebex.ai.art.generator.models.response.history

import com.google.gson.annotations.SerializedName as JsonField

data class HistoryOldResponse(
    @field:JsonField("status")
    var status: String?,
    @field:JsonField("message")
    var message: String?,
    @field:JsonField("data")
    var data: HistoryOldData?
)
