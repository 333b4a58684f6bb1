/*
 * Gson model holding the single url nested in ScaleAvatarImageResponse.
 */
package com.brabebex.ai.art.generator.models.response.avatar

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ScaleAvatarImageData(
    @JsonFieldName("url")
    var url: String? = null,
)
