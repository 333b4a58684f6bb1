/*
 * Describes the media object nested inside a category record, read by Gson from the annotated JSON
 * keys.
 */
package com.brabebex.ai.art.generator.models.response.home

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All fields default to null, so absent keys such as lottieUrl or v2Url leave null.
 */
data class GetZenraZoCategoryMedia(
    @JsonFieldName("id") var id: Int? = null,
    @JsonFieldName("type") var type: Int? = null,
    @JsonFieldName("url") var url: String? = null,
    @JsonFieldName("v2Url") var v2Url: String? = null,
    @JsonFieldName("lottieUrl") var lottieUrl: String? = null,
    @JsonFieldName("mediaLocalId") var mediaLocalId: Int? = null
)
