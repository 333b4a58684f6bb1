package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Promt Examples API yanıtı
 */
data class PromtExamplesResponse(
    @JsonFieldName("data")
    var data: List<String>? = null,
): BaseResponse()
