/*
 * Request body with a numeric type and a language, plus an optional event that defaults to null.
 */
package com.brabebex.ai.art.generator.models.common.request

import com.google.gson.annotations.SerializedName

data class CommonListByTypeRequest(
    @SerializedName("type")
    var type: Int,
    @SerializedName("lang")
    var lang: String,
    @SerializedName("event")
    var event: String? = null
)
