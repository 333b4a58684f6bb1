/*
 * Holds one tutorial prompt entry parsed by Gson: a name and two image values, each optional.
 */
package com.brabebex.ai.art.generator.models.response.tutorial

import com.google.gson.annotations.SerializedName as JsonFieldName

data class TutorialPromt(
    @JsonFieldName("name") var name: String? = null,
    @JsonFieldName("image1") var image1: String? = null,
    @JsonFieldName("image2") var image2: String? = null
)
