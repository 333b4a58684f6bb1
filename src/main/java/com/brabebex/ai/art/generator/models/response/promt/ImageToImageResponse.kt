/*
 * Maps an image-to-image reply that carries an id or an error string, each null when absent.
 */
package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class ImageToImageResponse(
    @JsonFieldName("id")
    var id: String? = null,
    @JsonFieldName("error")
    var error: String? = null,
): BaseResponse()
