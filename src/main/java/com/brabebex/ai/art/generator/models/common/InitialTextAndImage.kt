/*
 * Holds a text, a span string and an Int image value together.
 */
package com.brabebex.ai.art.generator.models.common

data class InitialTextAndImage(var text: String,var span: String, var image: Int)
