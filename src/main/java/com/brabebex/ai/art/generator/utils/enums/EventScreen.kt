/*
 * Lists nineteen screen names for analytics. Each constant's value is exactly its own name, so
 * value and name() give the same string, and renaming a constant without changing its value keeps
 * the logged name.
 */
package com.brabebex.ai.art.generator.utils.enums

/** Screens as analytics names them; value is the logged screen name. */
enum class EventScreen(val value: String) {
    AggrementPage("AggrementPage"),
    AvatarDetailPage("AvatarDetailPage"),
    AvatarImageSelectionPage("AvatarImageSelectionPage"),
    AvatarInstructionPage("AvatarInstructionPage"),
    AvatarListPage("AvatarListPage"),
    AvatarNamePage("AvatarNamePage"),
    ChangeImagePage("ChangeImagePage"),
    CreatePage("CreatePage"),
    ExportPage("ExportPage"),
    HistoryExportPage("HistoryExportPage"),
    HistoryPage("HistoryPage"),
    HomePage("HomePage"),
    InitialPage("InitialPage"),
    LanguagePage("LanguagePage"),
    MakeItMore("MakeItMore"),
    MakeItMoreResult("MakeItMoreResult"),
    PermissionPage("PermissionPage"),
    Redeem("Redeem"),
    SettingsPage("SettingsPage");
}
