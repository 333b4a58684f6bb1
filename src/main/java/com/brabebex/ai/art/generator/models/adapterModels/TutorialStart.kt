/*
 * Holds two Int values, before and after, for a tutorial start item.
 */
package com.brabebex.ai.art.generator.models.adapterModels

data class TutorialStart(var before: Int, var after: Int)
