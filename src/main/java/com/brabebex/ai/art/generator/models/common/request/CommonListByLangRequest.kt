/*
 * Carries a language code, serialized by Gson under the key lang.
 */
package com.brabebex.ai.art.generator.models.common.request

import com.google.gson.annotations.SerializedName

data class CommonListByLangRequest(
    @SerializedName("lang")
    var lang: String
)
