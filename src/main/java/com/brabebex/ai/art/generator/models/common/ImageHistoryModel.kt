/*
 * Mutable record of one history entry: path id, path, HD flag and action visibility.
 */
package com.brabebex.ai.art.generator.models.common

data class ImageHistoryModel(
    var pathId: String,
    var path: String,
    var isHD: Boolean,
    var isActionVisible: Boolean,

)
