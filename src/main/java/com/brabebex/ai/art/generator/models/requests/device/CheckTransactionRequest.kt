/*
 * Request body with three nullable strings that Gson writes under the JSON keys "deviceID",
 * "transactionID" and "type".
 */
package com.brabebex.ai.art.generator.models.requests.device

import com.google.gson.annotations.SerializedName

data class CheckTransactionRequest(
    @SerializedName("deviceID")
    var deviceID: String?,
    @SerializedName("transactionID")
    var transactionID: String?,
    @SerializedName("type")
    var type: String?,
)
