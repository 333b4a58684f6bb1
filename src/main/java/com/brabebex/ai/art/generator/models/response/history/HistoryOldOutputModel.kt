/*
 * Describes one output of a history entry: its URL, height, width and type, each nullable.
 */
package com.brabebex.ai.art.generator.models.response.history

import com.google.gson.annotations.SerializedName as b_2

data class HistoryOldOutputModel(
    @b_2("url")
    val url: String?,
    @b_2("height")
    val height: Int?,
    @b_2("width")
    val width: Int?,
    @b_2("type")
    val type: String?
)
