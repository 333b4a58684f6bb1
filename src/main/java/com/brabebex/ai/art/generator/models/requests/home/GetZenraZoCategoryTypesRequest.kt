/*
 * Holds one optional integer category id, serialized under "categoryId" and null by default.
 */
package com.brabebex.ai.art.generator.models.requests.home

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetZenraZoCategoryTypesRequest(
    @JsonFieldName("categoryId")
    var categoryId : Int? = null
)
