/*
 * Two artwork output kinds; value returns the same string as type.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class AIArtworkArtType(val type: String) {
    image("image"),
    video("video");

    val value: String get() = type
}
