/*
 * Gson request body pairing a device id with a device token under fixed JSON keys.
 */
package com.brabebex.ai.art.generator.models.requests.avatar

import com.google.gson.annotations.SerializedName as b_2

data class CollectionsRequest(
    @b_2("deviceId")
    var deviceId: String?,
    @b_2("deviceToken")
    var deviceToken: String?
)
