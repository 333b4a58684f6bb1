/*
 * Gson maps a JSON reply's id, message and status into this holder; absent keys stay null.
 */
package com.brabebex.ai.art.generator.models.response.create

import com.google.gson.annotations.SerializedName

data class CreateArtworkResponse(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: String? = null
)
