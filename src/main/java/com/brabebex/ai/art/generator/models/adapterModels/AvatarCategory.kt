/*
 * A category entry with a name and an optional category value.
 */
package com.brabebex.ai.art.generator.models.adapterModels

data class AvatarCategory(var name:String, var category: String? = null)
