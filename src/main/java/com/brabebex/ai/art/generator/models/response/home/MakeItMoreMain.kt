/*
 * Holds one entry with an order number, title and description, read by Gson and made Parcelable
 * through Parcelize so it can travel in a Bundle.
 */
package com.brabebex.ai.art.generator.models.response.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonFieldName

@Parcelize
data class MakeItMoreMain(

	@JsonFieldName("order")
	var order: Int? = null,

	@JsonFieldName("title")
	var title: String? = null,

	@JsonFieldName("description")
	var description: String? = null,
): Parcelable
