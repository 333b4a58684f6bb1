/*
 * Paged request whose two nullable values go under the keys "deviceId" and "page".
 */
package com.brabebex.ai.art.generator.models.requests.history

import com.google.gson.annotations.SerializedName

data class HistoryOldRequest(
    @SerializedName("deviceId")
    var deviceId: String?,
    @SerializedName("page")
    var page: Int?,
)
