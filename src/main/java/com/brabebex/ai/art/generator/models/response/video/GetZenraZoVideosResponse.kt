/*
 * Wraps the video entry list read from the JSON "data" key, adding the fields from BaseResponse.
 */
package com.brabebex.ai.art.generator.models.response.video

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetZenraZoVideosResponse(
    @JsonFieldName("data") var data: List<GetZenraZoVideo>? = null
) : BaseResponse()
