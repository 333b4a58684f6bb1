/*
 * Gson request body with one required, non-null device id and no default.
 */
package com.brabebex.ai.art.generator.models.requests.promt

import com.google.gson.annotations.SerializedName as b_2

data class CreateCheckProcessingRequest(
        @b_2("deviceId")
        var deviceId: String
)
