/*
 * Pairs a tutorial benefit's text with an int image value.
 */
package com.brabebex.ai.art.generator.models.adapterModels

data class TutorialBenefit(
    var text: String,
    var image: Int
)
