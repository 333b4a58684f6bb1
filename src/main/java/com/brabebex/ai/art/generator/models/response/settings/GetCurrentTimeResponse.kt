package com.brabebex.ai.art.generator.models.response.settings

import com.brabebex.ai.art.generator.models.response.BaseResponse
import zf.b_2

/**
 * Callers must unwrap two nullable levels, data and then data.time.
 */
data class GetCurrentTimeResponse(
    @b_2("data")
    var `data`: CurrentTime? = null
) : BaseResponse()
