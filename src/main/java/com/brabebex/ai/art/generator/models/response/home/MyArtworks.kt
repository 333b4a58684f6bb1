/*
 * Holds a list of artwork content items plus a last flag, read by Gson and Parcelable through
 * Parcelize.
 */
package com.brabebex.ai.art.generator.models.response.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonFieldName

@Parcelize
data class MyArtworks(

	@JsonFieldName("content")
	var content: List<MyArtworksContent>? = null,

	@JsonFieldName("last")
	var last: Boolean? = null
):Parcelable
