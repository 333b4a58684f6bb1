/*
 * Gson request body for an event; every field is nullable and defaults to null.
 */
package com.brabebex.ai.art.generator.models.requests.initial

import com.google.gson.annotations.SerializedName as b_2

data class GetEventRequest(
    @b_2("type") var type: Int? = null,
    @b_2("event") var event: String? = null,
    @b_2("lang") var lang: String? = null,
)
