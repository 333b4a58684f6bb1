/*
 * Outer envelope whose data key Gson maps into GetJourneyData. It stays null when that key is
 * absent.
 */
package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetJourneyResponse(
    @JsonFieldName("data")
    var data: GetJourneyData? = null
) : BaseResponse()
