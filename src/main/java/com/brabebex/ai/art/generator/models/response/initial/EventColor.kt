/*
 * Gson-mapped color with a Float field a and Int fields r, g, b; absent keys stay null.
 */
package com.brabebex.ai.art.generator.models.response.initial

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor Gson can call.
 */
data class EventColor(
    @field:b_2("a")
    var a: Float? = null,
    @field:b_2("r")
    var r: Int? = null,
    @field:b_2("g")
    var g: Int? = null,
    @field:b_2("b")
    var b: Int? = null
)
