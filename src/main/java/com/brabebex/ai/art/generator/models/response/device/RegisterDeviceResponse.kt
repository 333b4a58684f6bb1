/*
 * Holds the status and message strings that Gson maps from JSON. The overridden toString prints
 * both fields and shows null for any key that was absent.
 */
package com.brabebex.ai.art.generator.models.response.device

import com.google.gson.annotations.SerializedName as b_2

data class RegisterDeviceResponse(
    @b_2("status")
    var status: String? = null,
    @b_2("message")
    var message: String? = null,
) {
    override fun toString(): String {
        return "RegisterDeviceResponse(status=$status, message=$message)"
    }
}
