/*
 * Carries nullable style and concept text; equality compares both strings.
 */
package com.brabebex.ai.art.generator.models.adapterModels.promtContainer

data class PromtContainerOptions(
    var styleText: String?,
    var conceptText: String?
)
