/*
 * Holds the id and error strings of a text-to-image reply; each stays null when its JSON key is
 * absent.
 */
package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class TextToImageResponse(
    @b_2("id")
    var id: String? = null,
    @b_2("error")
    var error: String? = null
) : BaseResponse()
