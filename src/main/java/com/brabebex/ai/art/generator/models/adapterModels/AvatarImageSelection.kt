/*
 * Selection state whose four slots start empty, with description text, images and validity.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import android.net.Uri

data class AvatarImageSelection(var descText: String, var descTextSpan:String, var bottomImages:List<Int>, var isValid: Boolean, val selectedImages: MutableList<Uri?> = mutableListOf(null, null, null, null))
