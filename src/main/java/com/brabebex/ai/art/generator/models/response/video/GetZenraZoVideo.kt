/*
 * Holds one video entry parsed by Gson: a numeric id and type plus three URL fields, each null
 * when absent from the JSON.
 */
package com.brabebex.ai.art.generator.models.response.video

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetZenraZoVideo(
    @JsonFieldName("id") var id: Int? = null,
    @JsonFieldName("type") var type: Int? = null,
    @JsonFieldName("url") var url: String? = null,
    @JsonFieldName("v2Url") var v2Url: String? = null,
    @JsonFieldName("lottieUrl") var lottieUrl: String? = null
)
