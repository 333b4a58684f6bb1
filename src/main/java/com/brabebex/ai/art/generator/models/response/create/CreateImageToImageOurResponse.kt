/*
 * Gson parses status, data, retry and message keys into these nullable fields; none is required,
 * so absent keys stay null.
 */
package com.brabebex.ai.art.generator.models.response.create

import com.brabebex.ai.art.generator.models.response.ResponseMessage
import com.google.gson.annotations.SerializedName as b_2

data class CreateImageToImageOurResponse(
    @b_2("status") var status: String? = null,
    @b_2("data") var data: CreateImageAnimeData? = null,
    @b_2("retry") var retry: Boolean? = null,
    @b_2("message") var message: ResponseMessage? = null,
)
