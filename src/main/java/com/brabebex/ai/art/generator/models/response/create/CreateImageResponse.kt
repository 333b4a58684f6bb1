/*
 * Gson fills id, historyId and error from same-named JSON keys over BaseResponse; absent keys stay
 * null.
 */
package com.brabebex.ai.art.generator.models.response.create

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class CreateImageResponse(
    @b_2("id") var id: String? = null,
    @b_2("historyId") var historyId: Int? = null,
    @b_2("error") var error: String? = null,
) : BaseResponse()
