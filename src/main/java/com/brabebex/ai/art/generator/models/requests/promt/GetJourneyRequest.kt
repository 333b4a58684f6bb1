/*
 * Request body for a journey page that Gson serializes to JSON; os defaults to "android" when
 * callers omit it.
 */
package com.brabebex.ai.art.generator.models.requests.promt

import com.google.gson.annotations.SerializedName as b_2

data class GetJourneyRequest(
    @field:b_2("page")
    var page: Int,

    @field:b_2("journeyId")
    var journeyId: Int,

    @field:b_2("os")
    var os: String = "android"
)
