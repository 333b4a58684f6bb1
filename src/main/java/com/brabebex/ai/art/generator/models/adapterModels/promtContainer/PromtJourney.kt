/*
 * Holds one prompt entry with id, text, image URL and size, all nullable.
 */
package com.brabebex.ai.art.generator.models.adapterModels.promtContainer

data class PromtJourney(
    var id:  Int?,
    var prompt: String?,
    var imageUrl: String?,
    var width: Int?,
    var height: Int?
)
