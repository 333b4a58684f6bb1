/*
 * Holds one category record that Gson reads from JSON, with each property bound to the key named
 * in its annotation and a nested media object read the same way.
 */
package com.brabebex.ai.art.generator.models.response.home

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON stays
 * null. Readers must check each value, and any field can be changed after parsing.
 */
data class GetZenraZoCategory(
    @JsonFieldName("categoryId") var categoryId: Int? = null,
    @JsonFieldName("title") var title: String? = null,
    @JsonFieldName("eventName") var eventName: String? = null,
    @JsonFieldName("credit") var credit: Int? = null,
    @JsonFieldName("weight") var weight: Int? = null,
    @JsonFieldName("hasDetail") var hasDetail: Boolean? = null,
    @JsonFieldName("beforeImageUrl") var beforeImageUrl: String? = null,
    @JsonFieldName("afterImageUrl") var afterImageUrl: String? = null,
    @JsonFieldName("minFaceCount") var minFaceCount: Int? = null,
    @JsonFieldName("maxFaceCount") var maxFaceCount: Int? = null,
    @JsonFieldName("needsSquare") var needsSquare: Boolean? = null,
    @JsonFieldName("genderClassificationActive") var genderClassificationActive: Boolean? = null,
    @JsonFieldName("media") var media: GetZenraZoCategoryMedia? = null,
    @JsonFieldName("requiredCoin") var requiredCoin: Int? = null
)
