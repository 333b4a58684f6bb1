/*
 * Parcelable holder for one prompt concept's id, position, size, icon and text.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from every constructor property.
 */
@Parcelize
data class PromtConcept(
    var id: Int,
    var x: Int,
    var y: Int,
    var width: Int,
    var height: Int,
    var icon: Int,
    var text: String,
): Parcelable
