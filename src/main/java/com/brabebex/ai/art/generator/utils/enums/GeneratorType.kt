/*
 * Five generator kinds; ExportFragmentArgs defaults to TEXT_TO_IMAGE.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class GeneratorType {
    TEXT_TO_IMAGE,
    IMAGE_TO_IMAGE,
    AI_PHOTOS_IMAGE,
    EDITORS_CHOICE,
    MAKE_IT_MORE
}
