/*
 * Describes one history entry as Gson maps it from JSON: a mutable list of outputs, the AI source,
 * prompt, id, status and logo URL. It also carries an isNew flag that defaults to false.
 */
package com.brabebex.ai.art.generator.models.response.history

import com.brabebex.ai.art.generator.utils.enums.ArtworkStatus

import com.google.gson.annotations.SerializedName as b_2

data class HistoryOldModel(
    @b_2("outputList")
    val outputList: MutableList<HistoryOldOutputModel>?,
    @b_2("aiSource")
    val aiSource: String?,
    @b_2("prompt")
    val prompt: String?,
    @b_2("id")
    val id: Int?,
    @b_2("status")
    val status: ArtworkStatus?,
    @b_2("logoUrl")
    val logoUrl: String?,
    @b_2("isNew")
    var isNew : Boolean = false,
)
