package com.brabebex.ai.art.generator.utils.enums

/** Where a paywall was opened from. */
enum class IAPEvent {
    Create,
    ExportSubsInfo,
    ExportWatermark,
    SettingsPro,
    Walkthrough
}
