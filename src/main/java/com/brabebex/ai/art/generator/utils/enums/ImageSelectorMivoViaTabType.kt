package com.brabebex.ai.art.generator.utils.enums

/** Whether the tabbed image selector takes one image per tab or one image of a group. */
enum class ImageSelectorMivoViaTabType {
    SEPARATE,
    GROUP
}
