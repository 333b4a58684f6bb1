package com.brabebex.ai.art.generator.models.response.home

import com.brabebex.ai.art.generator.models.response.BaseResponse
import zf.JsonFieldName

/**
 * data holds one MyArtworks object rather than a list, unlike other responses.
 */
data class GetMyArtworksResponse(

	@JsonFieldName("data")
	var data: MyArtworks? = null

) : BaseResponse()
