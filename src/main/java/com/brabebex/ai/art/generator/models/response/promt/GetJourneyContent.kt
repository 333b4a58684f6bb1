/*
 * One entry in the content list of GetJourneyData, read by Gson. It carries an id, prompt text,
 * image URL and size, and each stays null when its key is missing.
 */
package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetJourneyContent(
    @JsonFieldName("id")
    var id: Int? = null,
    @JsonFieldName("prompt")
    var prompt: String? = null,
    @JsonFieldName("imageUrl")
    var imageUrl: String? = null,
    @JsonFieldName("width")
    var width: Int? = null,
    @JsonFieldName("height")
    var height: Int? = null
) : BaseResponse()
