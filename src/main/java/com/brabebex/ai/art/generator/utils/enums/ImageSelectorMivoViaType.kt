package com.brabebex.ai.art.generator.utils.enums

/** How many images a video style takes, and whether they come in tabs. */
enum class ImageSelectorMivoViaType {
    SINGLE,
    TWO,
    TWO_OPTIONAL,
    TAB
}
