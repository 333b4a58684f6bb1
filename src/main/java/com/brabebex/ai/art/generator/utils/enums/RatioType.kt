/*
 * Three aspect ratios as width and height parts; for example, PORTRAIT is 9 by 16.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class RatioType(val width: Int, val height: Int) {
    SQUARE(1, 1),
    PORTRAIT(9, 16),
    LANDSCAPE(16, 9)
}
