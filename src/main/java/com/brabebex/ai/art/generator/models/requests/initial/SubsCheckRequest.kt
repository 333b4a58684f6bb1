/*
 * Gson request body holding only a device id, which defaults to null.
 */
package com.brabebex.ai.art.generator.models.requests.initial

import com.google.gson.annotations.SerializedName as b_2

data class SubsCheckRequest(
    @b_2("deviceId") var deviceId: String? = null,
)
