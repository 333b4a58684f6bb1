/*
 * Response body whose data field is a single ScaleAvatarImageData object, not a list.
 */
package com.brabebex.ai.art.generator.models.response.avatar

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * It extends BaseResponse and adds only the data field.
 */
data class ScaleAvatarImageResponse(
    @JsonFieldName("data")
    var data: ScaleAvatarImageData? = null,

    ) : BaseResponse()
