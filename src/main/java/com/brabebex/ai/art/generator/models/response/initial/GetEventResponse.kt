/*
 * Wraps one EventData under the key data, on top of whatever BaseResponse declares.
 */
package com.brabebex.ai.art.generator.models.response.initial

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class GetEventResponse(
    @field:b_2("data")
    var data: EventData? = null
) : BaseResponse()
