/*
 * Two header tap targets, SETTING and HISTORY, in that order.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class PromtHeaderClickType {
    SETTING,
    HISTORY
}
