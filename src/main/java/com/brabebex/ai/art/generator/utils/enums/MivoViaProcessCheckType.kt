/*
 * Three check kinds whose name() strings are lowercase text, image and video.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class MivoViaProcessCheckType {
    text,
    image,
    video
}
