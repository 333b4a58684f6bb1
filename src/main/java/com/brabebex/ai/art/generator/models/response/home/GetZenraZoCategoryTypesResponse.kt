/*
 * Wraps a list of category types read from the JSON key data, and extends BaseResponse.
 */
package com.brabebex.ai.art.generator.models.response.home

import com.brabebex.ai.art.generator.models.response.BaseResponse

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * A missing data key leaves the list null rather than empty.
 */
data class GetZenraZoCategoryTypesResponse(
    @JsonFieldName("data") var data: List<GetZenraZoCategoryType>? = null
) : BaseResponse()
