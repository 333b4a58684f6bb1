/*
 * Open Gson model for a response's status and nested message object.
 */
package com.brabebex.ai.art.generator.models.response

import com.google.gson.annotations.SerializedName as b_2

open class BaseResponse(
    @b_2("status") var status: String? = null,
    @b_2("message") var message: ResponseMessage? = null
)
