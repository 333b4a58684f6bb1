/*
 * Wraps one nullable url that Gson reads from the url key.
 */
package com.brabebex.ai.art.generator.models.response.create

import com.google.gson.annotations.SerializedName as b_2

data class CreateImageToImageOurData(
    @b_2("url") var url: String? = null,
)
