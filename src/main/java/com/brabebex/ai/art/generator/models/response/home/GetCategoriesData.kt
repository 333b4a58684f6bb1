/*
 * Holds one category parsed by Gson; each field is nullable and stays null when its JSON key is
 * missing.
 */
package com.brabebex.ai.art.generator.models.response.home

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetCategoriesData(

	@JsonFieldName("name")
	var name: String? = null,

	@JsonFieldName("id")
	var id: Int? = null,

	@JsonFieldName("imageUrl")
	var imageUrl: String? = null,

	@JsonFieldName("eventName")
	var eventName: String? = null,
)
