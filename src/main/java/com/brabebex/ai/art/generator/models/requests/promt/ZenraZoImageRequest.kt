/*
 * Gson request body for an image job: category, optional detail id, device id and token, source
 * image, gender and an ad flag.
 */
package com.brabebex.ai.art.generator.models.requests.promt

import com.google.gson.annotations.SerializedName as b_2

/**
 * The Kotlin property url is written under the JSON key imageUrl, not url.
 */
data class ZenraZoImageRequest(
        @b_2("categoryId")
        var categoryId: Int,
        @b_2("detailId")
        var detailId: Int?,
        @b_2("deviceId")
        var deviceId: String,
        @b_2("deviceToken")
        var deviceToken: String,
        @b_2("imageUrl")
        var url: String,
        @b_2("gender")
        var gender: String,
        @b_2("adActive")
        var adActive: Boolean
)
