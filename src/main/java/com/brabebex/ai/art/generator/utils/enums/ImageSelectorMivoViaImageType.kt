package com.brabebex.ai.art.generator.utils.enums

/** Which image slot of the video input screen a picked image goes to. */
enum class ImageSelectorMivoViaImageType {
    SINGLE,
    ONE,
    TWO,
    TAB_SINGLE,
    TAB_ONE,
    TAB_TWO
}
