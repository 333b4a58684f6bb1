/*
 * Gson-mapped response with a status string, a CreateImageAnimeData payload, a retry flag and a
 * ResponseMessage. Every field is nullable and stays null when its key is missing.
 */
package com.brabebex.ai.art.generator.models.response.create

import com.brabebex.ai.art.generator.models.response.ResponseMessage
import com.google.gson.annotations.SerializedName as b_2

data class CreateImageAnimeResponse(
    @b_2("status")
    var status: String? = null,
    @b_2("data")
    var data: CreateImageAnimeData? = null,
    @b_2("retry")
    var retry: Boolean? = null,
    @b_2("message")
    var message: ResponseMessage? = null
) {

    override fun toString(): String {
        return "CreateImageAnimeResponse(status=$status, data=$data, retry=$retry, message=$message)"
    }
}
