/*
 * Pairs a device id with an integer history id, both nullable and null by default.
 */
package com.brabebex.ai.art.generator.models.requests.home

import com.google.gson.annotations.SerializedName as JsonFieldName

data class DeleteArtworkRequest(

    @JsonFieldName("deviceId")
    var deviceId: String? = null,
    @JsonFieldName("historyId")
    var historyId: Int? = null

)
