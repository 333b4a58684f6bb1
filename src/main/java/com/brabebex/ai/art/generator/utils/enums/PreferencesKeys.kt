/*
 * Gives each preference a fixed key string, so code refers to a setting through a typed singleton
 * rather than raw text. Each object of the sealed class carries its string in key. Because the
 * class is sealed, a when over PreferencesKeys can be checked for completeness.
 */
package com.brabebex.ai.art.generator.utils.enums

/**
 * key is the literal string, with its mixed casing kept as written (premium vs DarkModeAndroid).
 * Objects can be renamed freely, but editing a string points the object at a different entry. All
 * 36 strings are distinct, so a new object needs an unused one.
 */
sealed class PreferencesKeys(val key: String) {
    object MyMessage : PreferencesKeys("myMessage")
    object Premium : PreferencesKeys("premium")
    object CurrentLanguage : PreferencesKeys("currentLanguage")
    object HistorySaveCount : PreferencesKeys("historySaveCount")
    object DailyAdTotalCount : PreferencesKeys("dailyAdTotalCount")
    object DeviceId : PreferencesKeys("deviceId")
    /**
     * This key string differs from the object name, so search by the string when tracing saved
     * values.
     */
    object PromtHighlightActive : PreferencesKeys("promtNewHighlightActive")
    object BigInputImage : PreferencesKeys("bigInputImage")
    object DarkModeAndroid : PreferencesKeys("DarkModeAndroid")
    object OpenPromtScreenCount : PreferencesKeys("openPromtScreenCount")
    object RateActive : PreferencesKeys("rateActive")
    object ImageRegenerated : PreferencesKeys("imageRegenerated")
    object ActiveVersion : PreferencesKeys("ActiveVersion")
    object NotificationCollectionId : PreferencesKeys("notificationCollectionId")
    object NotificationCollectionName : PreferencesKeys("notificationCollectionName")
    object HomeSessionCount : PreferencesKeys("homeSessionCount")
    object EventType : PreferencesKeys("eventType")
    object AvatarCount : PreferencesKeys("AvatarCount")
    object FirstRevenucat : PreferencesKeys("FirstRevenucat")
    object PaywallID : PreferencesKeys("PaywallID")
    object UserCountry : PreferencesKeys("userCountry")
    object LoggingActive : PreferencesKeys("loggingActive")
    object NewAIMediasActive : PreferencesKeys("NewAIMediasActive")
    object JourneyAnimCount : PreferencesKeys("JourneyAnimCount")
    object ExportScrollActive : PreferencesKeys("exportScrollActive")
    object ExportSwipeAnimCount : PreferencesKeys("ExportSwipeAnimCount")
    object WalkthroughId : PreferencesKeys("WalkthroughId")
    object SubCategoryTest : PreferencesKeys("SubCategoryTest")
    object RedeemActive : PreferencesKeys("redeemActive")
    object PlayPurchaseActive : PreferencesKeys("PlayPurchaseActive")
    object TutorialActive : PreferencesKeys("tutorialActive")
    object RetryCount : PreferencesKeys("retryCount")
    object VideosDelete : PreferencesKeys("VideosDelete")
    object NotificationPermissionPage : PreferencesKeys("notificationPermissionPage")
    /**
     * Saved under "SubsCheckSent2", not under the object's name.
     */
    object SubsCheckSent : PreferencesKeys("SubsCheckSent2")
    object TutorialPaywallID : PreferencesKeys("TutorialPaywallID")
}
