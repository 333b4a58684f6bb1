/*
 * Gson-mapped response wrapping a single RemainingCountData under the JSON key data, left null
 * when that key is absent.
 */
package com.brabebex.ai.art.generator.models.response.changePlan

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class RemainingCountResponse(
    @b_2("data")
    var data: RemainingCountData?
) : BaseResponse() {
    override fun toString(): String {
        return "RemainingCountResponse(data=$data)"
    }
}
