/*
 * Request body of four nullable strings sent as JSON; each SerializedName fixes its key, so
 * renaming a property leaves the wire format unchanged.
 */
package com.brabebex.ai.art.generator.models.requests.device

import com.google.gson.annotations.SerializedName

data class RegisterDeviceRequest(
    @SerializedName("deviceID")
    var deviceID: String?,
    @SerializedName("countryCode")
    var countryCode: String?,
    @SerializedName("fcmToken")
    var fcmToken: String?,
    @SerializedName("lang")
    var lang: String?,
)
