/*
 * Wraps a single nullable image URL, serialized by Gson under "url".
 */
package com.brabebex.ai.art.generator.models.requests.export

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ScaleImageRequest(
    @JsonFieldName("url")
    var url: String?

)
