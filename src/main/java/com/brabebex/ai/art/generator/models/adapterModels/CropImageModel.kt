/*
 * Mutable holder for an image's Uri, cropped Bitmap, crop data and two state flags.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import android.graphics.Bitmap
import android.net.Uri

data class CropImageModel(var uri: Uri?, var croppedImage: Bitmap?, var cropData: CropData?, var isCropped : Boolean, var isLoaded : Boolean = false)
