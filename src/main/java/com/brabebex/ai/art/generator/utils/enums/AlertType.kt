/*
 * Two alert kinds, SINGLE and CONFIRM, in that ordinal order.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class AlertType {
    SINGLE,
    CONFIRM
}
