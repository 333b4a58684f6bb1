/*
 * Gson envelope for a paged history reply: "data" lists AIArtworkProcessCheckModel entries, next
 * to the "page" number and the "last" flag.
 */
package com.brabebex.ai.art.generator.models.response.history

import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel
import com.google.gson.annotations.SerializedName as JsonField

data class HistoryResponse(
    @field:JsonField("status")
    var status: String?,
    @field:JsonField("message")
    var message: String?,
    @field:JsonField("data")
    var data: List<AIArtworkProcessCheckModel?>?,
    @field:JsonField("page")
    var page: Int?,
    @field:JsonField("last")
    var last: Boolean?
)
