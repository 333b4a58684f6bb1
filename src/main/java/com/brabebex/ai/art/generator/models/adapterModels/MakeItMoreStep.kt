/*
 * Holds two required, mutable flags for a step: whether it is active and whether it is current.
 */
package com.brabebex.ai.art.generator.models.adapterModels

data class MakeItMoreStep(
    var isActive: Boolean,
    var isCurrent: Boolean,
)
