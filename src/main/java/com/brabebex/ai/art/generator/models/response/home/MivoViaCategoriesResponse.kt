/*
 * Gson model for a home-screen response whose data field holds a nullable list of category
 * contents.
 */
package com.brabebex.ai.art.generator.models.response.home

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MivoViaCategoriesResponse(
    @JsonFieldName("data")
    var data: List<MivoViaCategoryContent>? = null
) : BaseResponse()
