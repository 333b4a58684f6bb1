/*
 * Holds a language title together with its code string, both non-null.
 */
package com.brabebex.ai.art.generator.models.adapterModels

data class LanguageModel(var title : String, var code : String)
