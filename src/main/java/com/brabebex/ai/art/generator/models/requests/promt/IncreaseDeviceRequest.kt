/*
 * Both fields are nullable and have no defaults, so callers must pass each one, even as null.
 */
package com.brabebex.ai.art.generator.models.requests.promt

import com.google.gson.annotations.SerializedName as b_2

data class IncreaseDeviceRequest(
    @field:b_2("deviceId")
    var deviceId: String?,

    @field:b_2("eventKey")
    var eventKey: String?
)
