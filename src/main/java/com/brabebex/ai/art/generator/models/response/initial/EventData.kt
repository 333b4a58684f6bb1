/*
 * Event payload with a name block, a background image string and a PromtStyle, each null when its
 * key is absent.
 */
package com.brabebex.ai.art.generator.models.response.initial

import com.brabebex.ai.art.generator.models.response.promt.PromtStyle
import com.google.gson.annotations.SerializedName as b_2

data class EventData(
    @field:b_2("eventName")
    var eventName: EventName? = null,
    @field:b_2("bgImage")
    var bgImage: String? = null,
    @field:b_2("style")
    var style: PromtStyle? = null
)
