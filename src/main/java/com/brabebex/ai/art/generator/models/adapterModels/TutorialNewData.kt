/*
 * Holds one tutorial entry: its video string, optional title, description and three sticker texts,
 * and an isLast flag.
 */
package com.brabebex.ai.art.generator.models.adapterModels

data class TutorialNewData(
    val videoData: String,
    val title: String?,
    val desc: String?,
    val topStickerText: String?,
    val middleStickerText: String?,
    val bottomStickerText: String?,
    val isLast: Boolean
)
