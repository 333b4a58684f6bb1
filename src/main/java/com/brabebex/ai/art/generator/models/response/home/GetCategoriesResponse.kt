/*
 * Extends BaseResponse with the category list read from the JSON key data, which stays null when
 * that key is absent.
 */
package com.brabebex.ai.art.generator.models.response.home

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetCategoriesResponse(

	@JsonFieldName("data")
	var data: List<GetCategoriesData>? = null

) : BaseResponse()
