package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import json.JsonFieldName

/**
 * Promt Examples API yanıtı
 */
data class PromtExamplesResponse(
    @JsonFieldName("data")
    var data: List<String>? = null,
): BaseResponse()
