/*
 * Gson-mapped response holding a list of CreateCheckPrecessData under the key data, left null when
 * that key is absent.
 */
package com.brabebex.ai.art.generator.models.response.create

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class CreateCheckProcessResponse(
    @b_2("data")
    var data: List<CreateCheckPrecessData>? = null,

) : BaseResponse(){
    override fun toString(): String {
        return "CreateCheckProcessResponse(data=$data)"
    }
}
