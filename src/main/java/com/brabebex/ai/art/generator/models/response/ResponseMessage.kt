/*
 * Gson model wrapping the text of a response's message field.
 */
package com.brabebex.ai.art.generator.models.response

import com.google.gson.annotations.SerializedName as b_2

data class ResponseMessage(
    @b_2("message") var message: String? = null
)
