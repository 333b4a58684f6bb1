/*
 * Wraps a CurrentTime from the JSON key data, alongside the BaseResponse fields.
 */
package com.brabebex.ai.art.generator.models.response.settings

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class GetCurrentTimeResponse(
    @b_2("data")
    var `data`: CurrentTime? = null
) : BaseResponse()
