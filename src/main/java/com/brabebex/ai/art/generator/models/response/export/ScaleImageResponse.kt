/*
 * Gson-mapped reply to an image scaling request, carrying either a job id or an error message.
 */
package com.brabebex.ai.art.generator.models.response.export

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class ScaleImageResponse(

    @JsonFieldName("id")
    var id: String? = null,

    @JsonFieldName("error")
    var error: String? = null

) : BaseResponse() {

}
