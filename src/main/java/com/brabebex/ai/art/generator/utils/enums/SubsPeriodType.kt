/*
 * Two subscription periods, WEEKLY and YEARLY, in that ordinal order.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class SubsPeriodType {
    WEEKLY,
    YEARLY
}
