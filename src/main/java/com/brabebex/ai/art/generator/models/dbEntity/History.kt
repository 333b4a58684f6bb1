/*
 * Plain record of one history entry: every field is nullable, and type is kept as raw text.
 */
package com.brabebex.ai.art.generator.models.dbEntity

data class History(
    var id: Long?,
    var imagePath: String?,
    var name: String?,
    var width: Int?,
    var height: Int?,
    var isLiked: Boolean?,
    var isWmActive: Boolean?,
    var createdDate: Long?,
    var promt: String?,
    var type: String?,
    var createdWithCoin: Boolean?,
)
