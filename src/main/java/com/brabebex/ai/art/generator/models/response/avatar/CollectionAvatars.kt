/*
 * Gson model of one avatar in a collection's avatars list, holding its url and ultraHdUrl.
 */
package com.brabebex.ai.art.generator.models.response.avatar

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CollectionAvatars(
    @JsonFieldName("url")
    var url: String? = null,

    @JsonFieldName("ultraHdUrl")
    var ultraHdUrl: String? = null,
)
