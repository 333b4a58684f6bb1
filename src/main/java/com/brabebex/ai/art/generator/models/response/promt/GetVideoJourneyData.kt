/*
 * Holds one video item read by Gson from JSON; each field stays null when its key is missing from
 * the reply.
 */
package com.brabebex.ai.art.generator.models.response.promt

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an item can pass through Android bundles.
 */
@Parcelize
data class GetVideoJourneyData(
    @JsonFieldName("prompt")
    var prompt: String? = null,
    @JsonFieldName("videoUrl")
    var videoUrl: String? = null,
    @JsonFieldName("width")
    var width: Int? = null,
    @JsonFieldName("height")
    var height: Int? = null,
    @JsonFieldName("imageUrl")
    var imageUrl: String? = null
): Parcelable
