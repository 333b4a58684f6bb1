/*
 * Unlike GetImageResponse, output here is a single string rather than a list. Error and output are
 * both nullable.
 */
package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetSingleImageResponse(
    @JsonFieldName("error")
    var error: String? = null,
    @JsonFieldName("output")
    var output: String? = null,
) : BaseResponse()
