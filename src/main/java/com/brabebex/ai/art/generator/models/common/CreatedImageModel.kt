/*
 * Groups a mutable list of output strings with a width, a height and a split-image flag.
 */
package com.brabebex.ai.art.generator.models.common

data class CreatedImageModel(
    var outputs: MutableList<String>,
    var width:Int,
    var height:Int,
    var splitImage: Boolean
)
