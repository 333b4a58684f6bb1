/*
 * Gson maps the JSON url key here; a missing key leaves null.
 */
package com.brabebex.ai.art.generator.models.response.create

import com.google.gson.annotations.SerializedName

data class UploadPhotoResponse(
    @SerializedName("url")
    var url: String? = null,
)
