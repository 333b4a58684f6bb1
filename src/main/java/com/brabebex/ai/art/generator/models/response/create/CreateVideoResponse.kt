/*
 * Gson fills data from the data JSON key beside BaseResponse's fields; if absent, it stays null.
 */
package com.brabebex.ai.art.generator.models.response.create

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class CreateVideoResponse(
    @b_2("data") var data: CreateVideoData? = null,
) : BaseResponse()
