/*
 * Response body whose JSON data array is read into CollectionData entries.
 */
package com.brabebex.ai.art.generator.models.response.avatar

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The list stays null when the key is absent.
 */
data class CollectionsResponse(
    @JsonFieldName("data")
    var data: List<CollectionData>? = null,

    ) : BaseResponse()
