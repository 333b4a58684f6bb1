/*
 * Gson request body for creating a video; id, device token and device id are required, while
 * prompt and the image URL list may be null.
 */
package com.brabebex.ai.art.generator.models.requests.promt

import com.google.gson.annotations.SerializedName as b_2

data class CreateVideoRequest(
        @b_2("id")
        var id: Int,
        @b_2("prompt")
        var prompt: String?,
        @b_2("imageUrlList")
        var imageUrlList: List<String>?,
        @b_2("deviceToken")
        var deviceToken: String,
        @b_2("deviceId")
        var deviceId: String
)
