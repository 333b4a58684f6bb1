/*
 * Holds the value of the JSON key time as a nullable Long.
 */
package com.brabebex.ai.art.generator.models.response.settings

import com.google.gson.annotations.SerializedName as b_2

data class CurrentTime(
    @b_2("time")
    var time: Long? = null
)
