/*
 * Pairs a tutorial style text with an Int image value.
 */
package com.brabebex.ai.art.generator.models.adapterModels

data class TutorialStyle(var text: String, var image: Int)
