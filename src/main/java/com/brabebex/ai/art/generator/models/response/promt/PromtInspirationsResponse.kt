package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Promt Inspirations API yanıtı
 */
data class PromtInspirationsResponse(
    @JsonFieldName("data")
    var data: List<PromtInspiration>? = null,
): BaseResponse()
