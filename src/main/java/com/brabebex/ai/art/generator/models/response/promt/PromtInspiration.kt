/*
 * Describes one prompt inspiration: its text, image address and size, and style names, all
 * nullable and read by Gson.
 */
package com.brabebex.ai.art.generator.models.response.promt

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize supplies the Parcelable implementation, so an item can be put in an Intent or Bundle.
 */
@Parcelize
data class PromtInspiration(
      @JsonFieldName("text") var text: String? = null,
      @JsonFieldName("width") var width: Int? = null,
      @JsonFieldName("height") var height: Int? = null,
      @JsonFieldName("imageUrl") var imageUrl: String? = null,
      @JsonFieldName("styleTranslatedText") var styleTranslatedText: String? = null,
      @JsonFieldName("styleName") var styleName: String? = null
): Parcelable
