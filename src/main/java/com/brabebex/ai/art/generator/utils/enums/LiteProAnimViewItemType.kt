/*
 * Two animated item kinds, IMAGE and VIDEO, in that order.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class LiteProAnimViewItemType {
    IMAGE,
    VIDEO
}
