/*
 * Holds zoom and focus point, each nullable, to restore a crop.
 */
package com.brabebex.ai.art.generator.models.adapterModels

data class CropData(var zoom: Float?, var pointX: Float?, var pointY: Float?)
