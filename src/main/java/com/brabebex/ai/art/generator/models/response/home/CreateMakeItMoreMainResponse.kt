/*
 * Wraps a BaseResponse whose JSON "data" field holds an optional list of MakeItMoreMain entries.
 */
package com.brabebex.ai.art.generator.models.response.home

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CreateMakeItMoreMainResponse(
    @field:JsonFieldName("data") var data: List<MakeItMoreMain>? = null,
) : BaseResponse()
