/*
 * Gson request body pairing a required integer id with a non-null device id.
 */
package com.brabebex.ai.art.generator.models.requests.promt

import com.google.gson.annotations.SerializedName as b_2

data class CreateCheckRequest(
        @b_2("id")
        var id: Int,
        @b_2("deviceId")
        var deviceId: String,
)
