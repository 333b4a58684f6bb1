package com.brabebex.ai.art.generator.models.response.promt

import com.brabebex.ai.art.generator.models.response.BaseResponse
import zf.b_2

data class UploadImageReponse(
    @b_2("data")
    var `data`: UploadData? = null
) : BaseResponse()
