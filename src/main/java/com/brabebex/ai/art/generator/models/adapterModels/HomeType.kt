/*
 * Pairs a GeneratorType with optional local and string images, text, id and event name.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import com.brabebex.ai.art.generator.utils.enums.GeneratorType

data class HomeType(var type:GeneratorType, var imageLocal:Int?, var image:String?, var text:String?, var id:Int?, var eventName:String?)
