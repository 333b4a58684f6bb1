/*
 * Wraps an optional device id, sent under the JSON key "deviceId" and null by default.
 */
package com.brabebex.ai.art.generator.models.requests.changePlan

import com.google.gson.annotations.SerializedName as JsonFieldName

data class RemainingCountRequest(
    @JsonFieldName("deviceId")
    var deviceId : String? = null
)
