/*
 * Gson request body holding a collection id, category, device id and token; every property is a
 * nullable var, so any may be left null or changed after construction.
 */
package com.brabebex.ai.art.generator.models.requests.avatar

import com.google.gson.annotations.SerializedName as b_2

data class UploadImageCompleteRequest(
    @b_2("deviceId")
    var deviceId: String?,
    @b_2("deviceToken")
    var deviceToken: String?,
    @b_2("collectionId")
    var collectionId: String?,
    @b_2("category")
    var category: String?
)
