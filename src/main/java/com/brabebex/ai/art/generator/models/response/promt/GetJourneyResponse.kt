package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import json.JsonFieldName

/**
 * The annotation strings are the wire keys and must stay unchanged if properties are renamed.
 */
data class GetJourneyResponse(
    @JsonFieldName("data")
    var data: GetJourneyData? = null
) : BaseResponse()
