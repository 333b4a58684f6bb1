/*
 * Gson-mapped response wrapping one CreateCheckData under the key data, null when absent.
 */
package com.brabebex.ai.art.generator.models.response.create

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class CreateCheckResponse(
    @b_2("data")
    var data: CreateCheckData? = null
) : BaseResponse()
