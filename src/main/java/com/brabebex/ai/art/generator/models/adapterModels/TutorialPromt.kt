/*
 * Pairs a tutorial prompt text with a mutable list of image strings.
 */
package com.brabebex.ai.art.generator.models.adapterModels

data class TutorialPromt(var text: String, var images: MutableList<String>)
