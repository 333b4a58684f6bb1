/*
 * Gson fills this reply from a JSON body on top of BaseResponse's fields. Every field defaults to
 * null, so keys the body omits stay null. The nested input reuses GetImageInput for its size, and
 * output holds a list of strings.
 */
package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetImageResponse(
    @JsonFieldName("splitImage")
    var splitImage: Boolean? = null,
    @JsonFieldName("error")
    var error: String? = null,
    @JsonFieldName("input")
    var input: GetImageInput? = null,
    @JsonFieldName("output")
    var output: List<String>? = null,
    @JsonFieldName("photoUrl")
    var photoUrl: String? = null,
    @JsonFieldName("progress")
    var progress: String? = null,
    @JsonFieldName("sourceType")
    var sourceType: String? = null,
    ) : BaseResponse()
