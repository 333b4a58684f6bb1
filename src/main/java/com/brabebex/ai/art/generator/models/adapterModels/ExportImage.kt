/*
 * Holds an image URL with a nullable HD flag; actions default to visible.
 */
package com.brabebex.ai.art.generator.models.adapterModels

data class ExportImage(var isHD:Boolean?,var url:String?, var isActionVisible:Boolean = true)
