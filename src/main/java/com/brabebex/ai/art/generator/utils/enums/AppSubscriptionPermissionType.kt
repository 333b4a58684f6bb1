package com.brabebex.ai.art.generator.utils.enums

/** What a feature needs: the Pro subscription, or either Pro or credits. */
enum class AppSubscriptionPermissionType {
    PRO,
    BOTH
}
