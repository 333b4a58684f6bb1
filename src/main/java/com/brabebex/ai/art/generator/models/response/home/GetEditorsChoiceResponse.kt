/*
 * Extends BaseResponse with the EditorsChoice items from the JSON key data, or null if the key is
 * missing.
 */
package com.brabebex.ai.art.generator.models.response.home

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetEditorsChoiceResponse(

	@JsonFieldName("data")
	var data: List<EditorsChoice>? = null

) : BaseResponse()
