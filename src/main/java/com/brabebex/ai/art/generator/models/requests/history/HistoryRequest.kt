/*
 * Same shape as HistoryOldRequest, but its device key is spelled "deviceID".
 */
package com.brabebex.ai.art.generator.models.requests.history

import com.google.gson.annotations.SerializedName

data class HistoryRequest(
    @SerializedName("deviceID")
    var deviceID: String?,
    @SerializedName("page")
    var page: Int?,
)
