/*
 * Turns app analytics inputs into event names and passes them to the FirebaseAnalytics instance
 * for the given context. Each static method gets that instance through
 * FirebaseAnalytics.getInstance and calls its a method with an optional Bundle and an event name.
 * logEventType takes the name from an EventType value. logStyleName builds a Bundle from the key
 * "style_name" and the style. logSubscription first maps a store product id to an
 * EventSubscription constant. No state is kept between calls, and a null context makes each method
 * skip the call.
 */
package app.collections;

import android.content.Context;
import android.os.Bundle;

import text.StringFormatter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.utils.enums.EventSubscription;
import com.brabebex.ai.art.generator.utils.enums.EventType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared abstract and holding only static methods, so callers use it without creating an
 * instance.
 */
public abstract class AnalyticsLogger {
    /**
     * The type check runs before the context check, so a null eventType throws even when context
     * is null, while a null context alone returns quietly. The event name is eventType.getValue(),
     * and no Bundle is passed.
     */
    public static void logEventType(EventType eventType, Context context) {
        Intrinsics.checkNotNullParameter(eventType, "type");
        if (context != null) {
            FirebaseAnalytics.getInstance(context).a(null, eventType.getValue());
        }
    }

    /**
     * Only name is checked for null; styleName goes to StringFormatter.bundleOf as given. The
     * Bundle is built even when context is null, but it is then passed on only if an instance was
     * obtained. Example: with a null context, getInstance is never called, the Bundle is built,
     * and nothing is passed on.
     */
    public static void logStyleName(Context context, String name, String styleName) {
        Intrinsics.checkNotNullParameter(name, "name");
        FirebaseAnalytics firebaseAnalytics = context != null ? FirebaseAnalytics.getInstance(context) : null;
        Bundle bundle = StringFormatter.bundleOf("style_name", styleName);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.a(bundle, name);
        }
    }

    /**
     * Looks up productId in a fixed table of store ids, some carrying a plan prefix and a colon,
     * and passes on the matched constant's value. Different ids can map to the same constant: two
     * one-year ids both give SubscriptionOneYear, and two others share the one-week branch.
     * One-time purchases of credits and avatar packs go through the same table.
     */
    public static void logSubscription(Context context, String productId) {
        EventSubscription eventSubscription;
        // A switch on a String throws NullPointerException for a null productId, so that case
        // fails here, before the context is checked.
        switch (productId) {
            case "1_week_pro_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionOneWeekPro;
                break;
            }
            case "WEEKLY:1_year_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionChangeOneWeekToOneYear;
                break;
            }
            // Both ids fall through to one branch and send the same one-week event.
            case "irmo_pro:1-week-subs-base-android-irmo-pro-new":
            case "1_week_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionOneWeek;
                break;
            }
            case "ANNUAL:1_month_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionChangeOneYearToOneMonth;
                break;
            }
            case "ANNUAL:1_week_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionChangeOneYearToOneWeek;
                break;
            }
            case "ai_avatar_creation_1_set": {
                eventSubscription = EventSubscription.PurchaseAvatarOnePack;
                break;
            }
            case "MONTHLY:1_year_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionChangeOneMonthToOneYear;
                break;
            }
            case "1_week_a_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionOneWeekA;
                break;
            }
            case "5_credits_android_irmo": {
                eventSubscription = EventSubscription.ConsumableFiveCredits;
                break;
            }
            case "1_year_subscription_irmo_special_android": {
                eventSubscription = EventSubscription.SubscriptionOneYear;
                break;
            }
            case "1_credit_android_irmo": {
                eventSubscription = EventSubscription.ConsumableOneCredit;
                break;
            }
            case "1_year_lite_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionOneYearLite;
                break;
            }
            case "free_trial": {
                eventSubscription = EventSubscription.SubscriptionFreeTrial;
                break;
            }
            case "MONTHLY:1_week_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionChangeOneMonthToOneWeek;
                break;
            }
            case "WEEKLY:1_month_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionChangeOneWeekToOneMonth;
                break;
            }
            case "1_month_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionOneMonth;
                break;
            }
            case "1_week_lite_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionOneWeekLite;
                break;
            }
            case "converted_trial_to_one_year": {
                eventSubscription = EventSubscription.SubscriptionConvertedTrialToOneYear;
                break;
            }
            case "irmo_pro:1-year-subs-base-android-irmo-pro-new": {
                eventSubscription = EventSubscription.SubscriptionOneMonth;
                break;
            }
            case "10_credits_android_irmo": {
                eventSubscription = EventSubscription.Consumable10Credits;
                break;
            }
            case "1_month_a_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionOneMonthA;
                break;
            }
            case "lifetime_a_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionLifetime;
                break;
            }
            case "1_year_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionOneYear;
                break;
            }
            case "1_year_pro_subscription_irmo_android": {
                eventSubscription = EventSubscription.SubscriptionOneYearPro;
                break;
            }
            // Any unlisted id leaves the constant null, so the guard below skips the call.
            default:
                eventSubscription = null;
        }
        // A context is needed for getInstance, an unmatched id gives null, and a constant whose
        // getValue() is null sends nothing, so an event name only reaches the call when it has a
        // value.
        if (context != null && eventSubscription != null && eventSubscription.getValue() != null) {
            FirebaseAnalytics.getInstance(context).a(null, eventSubscription.getValue());
        }
    }

}
