/*
 * Holds an id, image URLs, device ID, prompt, ratio and language that Gson maps to the annotated
 * JSON keys, and only id is non-null.
 */
package com.brabebex.ai.art.generator.models.requests.create

import com.google.gson.annotations.SerializedName as b_2

data class CreateArtworkRequest(
    @b_2("id")
    var id: Int,
    @b_2("urls")
    var urls: List<String>?,
    @b_2("deviceID")
    var deviceID: String?,
    @b_2("prompt")
    var prompt: String?,
    @b_2("ratio")
    var ratio: String?,
    @b_2("lang")
    var lang: String?
)
