/*
 * One walkthrough entry, a text string and an image URL string, both null when omitted.
 */
package com.brabebex.ai.art.generator.models.response.initial

import com.google.gson.annotations.SerializedName as b_2

data class WalkthroughData(
    @field:b_2("text")
    var text: String? = null,
    @field:b_2("imageUrl")
    var imageUrl: String? = null,
)
