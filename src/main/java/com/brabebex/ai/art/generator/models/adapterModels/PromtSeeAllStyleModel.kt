/*
 * Wraps a PromtSeeAllStyleModel's PromtStyle with an isBottom flag; both fields are required and
 * mutable.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import com.brabebex.ai.art.generator.models.response.promt.PromtStyle

data class PromtSeeAllStyleModel(
    var style: PromtStyle,
    var isBottom: Boolean
)
