/*
 * Extends BaseResponse with the editors' choice category list from the JSON key data; the list is
 * null when missing.
 */
package com.brabebex.ai.art.generator.models.response.home

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetEditorsChoiceCategoriesResponse(

	@JsonFieldName("data")
	var data: List<EditorsChoiceCategory>? = null

) : BaseResponse()
