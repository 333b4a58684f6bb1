/*
 * Gson request body carrying a collection id and device token under fixed JSON keys.
 */
package com.brabebex.ai.art.generator.models.requests.avatar

import com.google.gson.annotations.SerializedName as b_2

data class CollectionImagesRequest(
    @b_2("collectionId")
    var collectionId: String?,
    @b_2("deviceToken")
    var deviceToken: String?
)
