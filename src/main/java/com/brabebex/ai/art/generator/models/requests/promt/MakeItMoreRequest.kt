/*
 * Gson request body that ties a prompt to a device and a category; only historyId may be null.
 */
package com.brabebex.ai.art.generator.models.requests.promt

import com.google.gson.annotations.SerializedName as b_2

data class MakeItMoreRequest(
    @field:b_2("deviceId")
    var deviceId: String,

    @field:b_2("deviceToken")
    var deviceToken: String,

    @field:b_2("prompt")
    var prompt: String,

    @field:b_2("categoryId")
    var categoryId: Int,

    @field:b_2("historyId")
    var historyId: Int?
)
