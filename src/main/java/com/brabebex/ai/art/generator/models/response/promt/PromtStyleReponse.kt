/*
 * Wraps the prompt style list from the JSON key data; a missing key leaves it null.
 */
package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class PromtStyleReponse(
    @b_2("data")
    var `data`: List<PromtStyle>? = null
) : BaseResponse()
