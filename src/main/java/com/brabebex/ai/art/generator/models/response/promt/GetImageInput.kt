package com.brabebex.ai.art.generator.models.response.promt

import json.JsonFieldName

/**
 * Both dimensions are nullable, so callers must handle either being absent.
 */
data class GetImageInput(
    @JsonFieldName("width")
    var width: Int? = null,
    @JsonFieldName("height")
    var height: Int? = null
)
