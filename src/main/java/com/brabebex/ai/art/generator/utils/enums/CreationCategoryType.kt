/*
 * Four creation categories; name() gives each camelCase constant as written.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class CreationCategoryType {
    textToImage,
    imageToImage,
    imageToVideo,
    textToVideo
}
