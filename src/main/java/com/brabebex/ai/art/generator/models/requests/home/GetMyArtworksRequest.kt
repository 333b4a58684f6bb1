/*
 * Pairs a device id with an integer page number, both nullable and null by default.
 */
package com.brabebex.ai.art.generator.models.requests.home

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetMyArtworksRequest(
    @JsonFieldName("deviceId")
    var deviceId: String? = null,
    @JsonFieldName("page")
    var page: Int? = null
)
