/*
 * Holds one image's id and url as parsed by Gson. It is Parcelable so it can be parceled inside a
 * category's imageList.
 */
package com.brabebex.ai.art.generator.models.response.home

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class EditorsChoiceImage(
    @b_2("id")
    var id: Int? = null,

    @b_2("url")
    var url: String? = null,

) : Parcelable
