/*
 * Lists twenty-two purchase names for analytics, and each value is exactly the constant's own
 * name. They cover the consumable credit packs, an avatar pack, changes between plans, a free
 * trial and its conversion, a lifetime purchase, and the week, month and year plans with their A,
 * Lite and Pro variants.
 */
package com.brabebex.ai.art.generator.utils.enums

/** Purchase kinds as analytics names them; value is the logged name. */
enum class EventSubscription(val value: String) {
    Consumable10Credits("Consumable10Credits"),
    ConsumableFiveCredits("ConsumableFiveCredits"),
    ConsumableOneCredit("ConsumableOneCredit"),
    PurchaseAvatarOnePack("PurchaseAvatarOnePack"),
    /**
     * The six change constants cover every ordered pair of week, month and year: three periods,
     * each with two possible targets.
     */
    SubscriptionChangeOneMonthToOneWeek("SubscriptionChangeOneMonthToOneWeek"),
    SubscriptionChangeOneMonthToOneYear("SubscriptionChangeOneMonthToOneYear"),
    SubscriptionChangeOneWeekToOneMonth("SubscriptionChangeOneWeekToOneMonth"),
    SubscriptionChangeOneWeekToOneYear("SubscriptionChangeOneWeekToOneYear"),
    SubscriptionChangeOneYearToOneMonth("SubscriptionChangeOneYearToOneMonth"),
    SubscriptionChangeOneYearToOneWeek("SubscriptionChangeOneYearToOneWeek"),
    SubscriptionConvertedTrialToOneYear("SubscriptionConvertedTrialToOneYear"),
    SubscriptionFreeTrial("SubscriptionFreeTrial"),
    SubscriptionLifetime("SubscriptionLifetime"),
    SubscriptionOneMonth("SubscriptionOneMonth"),
    SubscriptionOneMonthA("SubscriptionOneMonthA"),
    SubscriptionOneWeek("SubscriptionOneWeek"),
    SubscriptionOneWeekA("SubscriptionOneWeekA"),
    SubscriptionOneWeekLite("SubscriptionOneWeekLite"),
    SubscriptionOneWeekPro("SubscriptionOneWeekPro"),
    SubscriptionOneYear("SubscriptionOneYear"),
    SubscriptionOneYearLite("SubscriptionOneYearLite"),
    SubscriptionOneYearPro("SubscriptionOneYearPro");
}
