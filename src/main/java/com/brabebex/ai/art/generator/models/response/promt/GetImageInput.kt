/*
 * Gson maps a JSON object onto this nullable width and height, leaving either null when absent.
 */
package com.brabebex.ai.art.generator.models.response.promt

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetImageInput(
    @JsonFieldName("width")
    var width: Int? = null,
    @JsonFieldName("height")
    var height: Int? = null
)
