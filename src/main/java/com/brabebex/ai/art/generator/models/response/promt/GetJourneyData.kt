/*
 * Gson maps the content array into GetJourneyContent entries and reads the last flag. Both are
 * nullable.
 */
package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetJourneyData(
    @JsonFieldName("content")
    var content: List<GetJourneyContent>? = null,
    @JsonFieldName("last")
    var last: Boolean? = null
) : BaseResponse()
