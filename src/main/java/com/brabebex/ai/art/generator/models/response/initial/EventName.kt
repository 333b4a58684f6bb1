/*
 * Holds an event's text, a logo string and two EventColor values, eventColor and defaultColor,
 * read from matching keys.
 */
package com.brabebex.ai.art.generator.models.response.initial

import com.google.gson.annotations.SerializedName as b_2

data class EventName(
    @field:b_2("text")
    var text: String? = null,
    @field:b_2("eventColor")
    var eventColor: EventColor? = null,
    @field:b_2("defaultColor")
    var defaultColor: EventColor? = null,
    @field:b_2("logo")
    var logo: String? = null
)
