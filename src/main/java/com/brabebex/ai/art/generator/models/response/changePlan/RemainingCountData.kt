/*
 * Gson-mapped model holding a nullable counter and a nullable limit, carried as the data payload
 * of RemainingCountResponse.
 */
package com.brabebex.ai.art.generator.models.response.changePlan

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class RemainingCountData(
    @b_2("counter")
    var counter: Int?,
    @b_2("limit")
    var limit: Int?
) : BaseResponse() {
    override fun toString(): String {
        return "RemainingCountData(counter=$counter, limit=$limit)"
    }
}
