/*
 * Two media kinds whose name() strings are lowercase image and video.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class MediaType {
    image,
    video
}
