/*
 * Wraps a credit-count payload under the JSON key data and extends BaseResponse.
 */
package com.brabebex.ai.art.generator.models.response.credit

import com.brabebex.ai.art.generator.models.response.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class GetCreditCountResponse(
    @b_2("data")
    var data: GetCreditCountData? = null
) : BaseResponse()
