/*
 * Pairs a piece of text with the callback that runs when it is clicked.
 */
package com.brabebex.ai.art.generator.models.common

data class ClickableText(val text: String, val action: () -> Unit)
