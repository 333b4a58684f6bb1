/*
 * Extends BaseResponse with a single MyArtworks object, not a list, under the JSON key data; null
 * when missing.
 */
package com.brabebex.ai.art.generator.models.response.home

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetMyArtworksResponse(

	@JsonFieldName("data")
	var data: MyArtworks? = null

) : BaseResponse()
