/*
 * Wraps one nullable Android Uri for an image input.
 */
package com.brabebex.ai.art.generator.models.adapterModels.promtContainer

import android.net.Uri

data class PromtContainerInputImage(
    var imageUri: Uri?
)
