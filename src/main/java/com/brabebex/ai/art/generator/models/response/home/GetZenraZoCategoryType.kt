/*
 * Holds an id and URL pair that Gson reads from one JSON element.
 */
package com.brabebex.ai.art.generator.models.response.home

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetZenraZoCategoryType(
    @JsonFieldName("id") var id: Int? = null,
    @JsonFieldName("url") var url: String? = null
)
