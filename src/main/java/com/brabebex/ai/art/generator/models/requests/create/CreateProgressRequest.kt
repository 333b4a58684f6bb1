/*
 * Wraps a non-null device ID string that Gson serializes under the key deviceID.
 */
package com.brabebex.ai.art.generator.models.requests.create

import com.google.gson.annotations.SerializedName as b_2

data class CreateProgressRequest(
    @b_2("deviceID")
    var deviceID: String
)
