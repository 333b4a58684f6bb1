/*
 * Request body that carries only a nullable device identifier, under the key "deviceID".
 */
package com.brabebex.ai.art.generator.models.requests.device

import com.google.gson.annotations.SerializedName

data class CreditCountRequest(
    @SerializedName("deviceID")
    var deviceID: String?,
)
