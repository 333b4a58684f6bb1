/*
 * Wraps a nullable integer that Gson serializes under the JSON key id.
 */
package com.brabebex.ai.art.generator.models.requests.create

import com.google.gson.annotations.SerializedName as b_2

data class InspirationsRequest(
    @b_2("id")
    var id: Int?
)
