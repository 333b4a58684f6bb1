/*
 * Wraps a WalkthroughData list under data; a missing key leaves it null rather than empty.
 */
package com.brabebex.ai.art.generator.models.response.initial

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class GetWalkthroughResponse(
    @field:b_2("data")
    var data: List<WalkthroughData>? = null
) : BaseResponse()
