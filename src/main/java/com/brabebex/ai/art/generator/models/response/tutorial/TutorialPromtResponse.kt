/*
 * Wraps the tutorial prompt list read from the JSON "data" key, adding the fields from
 * BaseResponse.
 */
package com.brabebex.ai.art.generator.models.response.tutorial

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class TutorialPromtResponse(
    @JsonFieldName("data") var data: List<TutorialPromt>? = null
) : BaseResponse()
