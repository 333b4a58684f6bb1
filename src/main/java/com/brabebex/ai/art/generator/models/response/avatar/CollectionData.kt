/*
 * Gson model of one collection, holding its id, name and status strings plus the avatars it
 * contains.
 */
package com.brabebex.ai.art.generator.models.response.avatar

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property defaults to null, so a key missing from the JSON stays null.
 */
data class CollectionData(
    @JsonFieldName("collectionId")
    var collectionId: String? = null,

    @JsonFieldName("collectionName")
    var collectionName: String? = null,

    @JsonFieldName("status")
    var status: String? = null,

    @JsonFieldName("avatars")
    var avatars: List<CollectionAvatars>? = null,
)
