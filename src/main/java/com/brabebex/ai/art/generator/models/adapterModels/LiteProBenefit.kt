/*
 * Holds active and passive icon Ints, a required text and optional info text.
 */
package com.brabebex.ai.art.generator.models.adapterModels

data class LiteProBenefit(var iconActive: Int, var iconPassive : Int, var text : String, var textInfo : String?)
