/*
 * Two constants, input and output; name() gives these lowercase strings.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class AIArtworkProcessCheckDirection {
    input,
    output
}
