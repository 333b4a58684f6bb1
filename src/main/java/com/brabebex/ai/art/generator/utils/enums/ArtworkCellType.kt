package com.brabebex.ai.art.generator.utils.enums

/**
 * How a category of styles is laid out on the AI art tab.
 */
enum class ArtworkCellType {
    carousel,
    rectangleSmall,
    rectangleWide,
    rectangleXLarge,
    rectangleXXLarge,
    video,
    preview,
    text,
    description,
    title
}
