/*
 * Holds one editor's-choice category that Gson parses from JSON, including its nested images.
 * Parcelize makes it Parcelable so it can be passed in a Bundle.
 */
package com.brabebex.ai.art.generator.models.response.home

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class EditorsChoiceCategory(
    @b_2("id")
    var id: Int? = null,

    @b_2("title")
    var title: String? = null,

    @b_2("imageUrl")
    var imageUrl: String? = null,

    @b_2("imageWidth")
    var imageWidth: Int? = null,

    @b_2("imageHeight")
    var imageHeight: Int? = null,

    @b_2("imageList")
    var imageList: List<EditorsChoiceImage>? = null,

    @b_2("prompt")
    var prompt: String? = null,

    @b_2("ratioActive")
    var ratioActive: Boolean? = null,

) : Parcelable
