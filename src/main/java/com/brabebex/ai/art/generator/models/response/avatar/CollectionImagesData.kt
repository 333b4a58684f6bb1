/*
 * Gson model of one image item, pairing an id with its url and ultraHdUrl.
 */
package com.brabebex.ai.art.generator.models.response.avatar

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CollectionImagesData(
    @JsonFieldName("id")
    var id: String? = null,

    @JsonFieldName("url")
    var url: String? = null,

    @JsonFieldName("ultraHdUrl")
    var ultraHdUrl: String? = null,
)
