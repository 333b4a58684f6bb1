package com.brabebex.ai.art.generator.models.requests.credit

import zf.JsonFieldName

/**
 * deviceId is nullable but has no default, so callers must pass it explicitly.
 */
data class GetCreditCountRequest(
    @JsonFieldName("deviceId")
    var deviceId: String?
)
