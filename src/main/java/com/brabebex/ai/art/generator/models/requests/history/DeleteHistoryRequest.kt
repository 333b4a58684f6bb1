/*
 * Request body that holds one nullable Int, sent under the JSON key "id".
 */
package com.brabebex.ai.art.generator.models.requests.history

import com.google.gson.annotations.SerializedName

data class DeleteHistoryRequest(
    @SerializedName("id")
    var id: Int?,
)
