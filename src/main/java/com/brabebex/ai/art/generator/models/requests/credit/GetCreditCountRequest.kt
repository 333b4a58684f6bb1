/*
 * Holds a nullable device id, serialized by Gson as "deviceId", with no default.
 */
package com.brabebex.ai.art.generator.models.requests.credit

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetCreditCountRequest(
    @JsonFieldName("deviceId")
    var deviceId: String?
)
