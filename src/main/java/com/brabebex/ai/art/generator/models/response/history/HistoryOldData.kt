/*
 * Pairs a list of history items with a nullable last flag, both read by Gson.
 */
package com.brabebex.ai.art.generator.models.response.history

import com.google.gson.annotations.SerializedName as b_2

data class HistoryOldData(
    @b_2("last")
    var last: Boolean?,
    @b_2("content")
    var content: List<HistoryOldModel>?,
)
