/*
 * Three gender constants: MALE, FEMALE, and UNIDENTIFIED as the third choice.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class GenderType {
    MALE,
    FEMALE,
    UNIDENTIFIED
}
