/*
 * Gathers a device id, keyword and characteristic, each optional and null by default, plus a
 * required non-null detected language string.
 */
package com.brabebex.ai.art.generator.models.requests.home

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CreateMakItMoreMainRequest(
    @JsonFieldName("deviceId")
    var deviceId : String? = null,
    @JsonFieldName("keyword")
    var keyword : String? = null,
    @JsonFieldName("characteristic")
    var characteristic : String? = null,
    @JsonFieldName("detectedLanguage")
    var detectedLanguage: String
)
