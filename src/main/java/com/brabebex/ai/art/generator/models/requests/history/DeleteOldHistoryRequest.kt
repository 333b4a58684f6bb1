/*
 * Pairs a history id with a device id; the device key is spelled "deviceId", not "deviceID".
 */
package com.brabebex.ai.art.generator.models.requests.history

import com.google.gson.annotations.SerializedName

data class DeleteOldHistoryRequest(
    @SerializedName("historyId")
    var historyId: Int?,
    @SerializedName("deviceId")
    var deviceId: String?,
)
