/*
 * Wraps the JSON list of video items found under the key data, alongside BaseResponse.
 */
package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetVideoJourneyResponse(
    @JsonFieldName("data")
    var data: List<GetVideoJourneyData>? = null,
): BaseResponse()
