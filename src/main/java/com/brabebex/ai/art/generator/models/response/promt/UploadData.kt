/*
 * Holds the url and index of an upload result; absent JSON keys leave them null.
 */
package com.brabebex.ai.art.generator.models.response.promt

import com.google.gson.annotations.SerializedName as b_2

data class UploadData(
    @b_2("url")
    var url: String? = null,
    @b_2("index")
    var index: Int? = null
)
