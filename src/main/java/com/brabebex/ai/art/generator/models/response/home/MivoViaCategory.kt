/*
 * Parcelable Gson model describing one home-screen category: its preview media, title, input
 * requirements such as image count and face detection, its coin cost and its output type.
 */
package com.brabebex.ai.art.generator.models.response.home

import android.os.Parcelable
import com.brabebex.ai.art.generator.utils.enums.MediaType
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MivoViaCategory(

    @JsonFieldName("id")
    var id: Int? = null,

    @JsonFieldName("previewUrl")
    var previewUrl: String? = null,

    @JsonFieldName("imageUrl")
    var imageUrl: String? = null,

    @JsonFieldName("previewType")
    var previewType: MediaType? = null,

    @JsonFieldName("title")
    var title: String? = null,

    @JsonFieldName("requiredImageCount")
    var requiredImageCount: Int? = null,

    @JsonFieldName("promptEnabled")
    var promptEnabled: Boolean? = null,

    @JsonFieldName("description")
    var description: String? = null,

    @JsonFieldName("faceDetectionRequired")
    var faceDetectionRequired: Boolean? = null,

    @JsonFieldName("rank")
    var rank: Int? = null,

    @JsonFieldName("allowTwoPersonInOnePhoto")
    var allowTwoPersonInOnePhoto: Boolean? = null,

    @JsonFieldName("eventName")
    var eventName: String? = null,

    @JsonFieldName("outputType")
    var outputType: String? = null,

    @JsonFieldName("requiredCoin")
    var requiredCoin: Int? = null,

    var videoId: String?

) : Parcelable
