/*
 * Gson request body carrying a device's id, country code, FCM token and language, all defaulting
 * to null.
 */
package com.brabebex.ai.art.generator.models.requests.initial

import com.google.gson.annotations.SerializedName as b_2

data class SaveDeviceRequest(
    @b_2("deviceId") var deviceId: String? = null,
    @b_2("countryCode") var countryCode: String? = null,
    @b_2("fcmToken") var fcmToken: String? = null,
    @b_2("lang") var lang: String? = null,
)
