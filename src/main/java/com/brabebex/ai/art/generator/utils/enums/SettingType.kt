/*
 * Fifteen kinds of settings entry; NONE comes first, so its ordinal is zero.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class SettingType {
    NONE,
    UPGRADE_TO_PRO,
    LANGUAGE,
    PROMO_CODE,
    FEEDBACK,
    SHARE,
    SHARE_WITH_FRIENDS,
    FOLLOW_US_ON_INSTAGRAM,
    JOIN_TELEGRAM,
    MORE_APPS,
    PRIVACY_POLICY,
    TERMS_OF_USE,
    AIR_PROMPT,
    DEVICE_ID,
    VERSION
}
