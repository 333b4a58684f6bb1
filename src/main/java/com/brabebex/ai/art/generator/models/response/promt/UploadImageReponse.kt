/*
 * Wraps a single UploadData from the JSON key data, alongside the BaseResponse fields.
 */
package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class UploadImageReponse(
    @b_2("data")
    var `data`: UploadData? = null
) : BaseResponse()
