/*
 * Pairs a settings label with its SettingType and a next-page flag.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import com.brabebex.ai.art.generator.utils.enums.SettingType

data class Settings(
    var text: String,
    var isNextPageActive: Boolean,
    var type: SettingType
)
