package com.brabebex.ai.art.generator.models.response.export

import com.brabebex.ai.art.generator.models.response.BaseResponse
import json.JsonFieldName

/**
 * Both fields are nullable with null defaults, so any absent key stays null.
 */
data class ScaleImageResponse(

    @JsonFieldName("id")
    var id: String? = null,

    @JsonFieldName("error")
    var error: String? = null

) : BaseResponse() {

}
