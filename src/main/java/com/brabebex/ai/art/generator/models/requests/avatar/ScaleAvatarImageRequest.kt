/*
 * Gson request body naming one image inside a collection, plus the device id and token, each under
 * a fixed JSON key.
 */
package com.brabebex.ai.art.generator.models.requests.avatar

import com.google.gson.annotations.SerializedName as b_2

data class ScaleAvatarImageRequest(
    @b_2("deviceId")
    var deviceId: String?,
    @b_2("deviceToken")
    var deviceToken: String?,
    @b_2("imageId")
    var imageId: String?,
    @b_2("collectionId")
    var collectionId: String?
)
