/*
 * Text-to-image request body that Gson serializes, with each JSON key named by b_2 on the backing
 * field.
 */
package com.brabebex.ai.art.generator.models.requests.promt

import com.google.gson.annotations.SerializedName as b_2

/**
 * It has the same fields as the image-to-image body minus url; width, height and numberOfOutputs
 * are not checked here.
 */
data class TextToImageRequest(
    @field:b_2("deviceId")
    var deviceId: String,

    @field:b_2("deviceToken")
    var deviceToken: String,

    @field:b_2("width")
    var width: Int,

    @field:b_2("height")
    var height: Int,

    @field:b_2("numberOfOutputs")
    var numberOfOutputs: Int,

    @field:b_2("prompt")
    var prompt: String,

    @field:b_2("categoryId")
    var categoryId: Int,

    @field:b_2("detectedLanguage")
    var detectedLanguage: String,

    @field:b_2("adActive")
    var adActive: Boolean
)
