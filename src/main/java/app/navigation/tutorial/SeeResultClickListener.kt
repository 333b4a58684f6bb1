/*
 * Handles a click on See result. It clears the fragment's animation flag, passes the
 * OnBoardingFakeLoadingSeeResultClick value to the FirebaseAnalytics instance when the fragment
 * has a context, and then reads the stored paywall id. That id picks one of two purchase
 * directions, the same choice PreferenceCheckTask makes in its non-zero mode.
 */
package app.navigation.tutorial

import app.artwork.LocalStorage as PreferencesWriter
import app.utils.CollectionUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.activity.tutorial.old.progress.TutorialProgressFragment
import do_.b_2
import kotlin.reflect.KClass

internal class SeeResultClickListener(private val fragment: TutorialProgressFragment) : b_2 {
    override fun accept(clickEvent: Any) {
        // Set first, so a PreferenceCheckTask in a non-zero mode that runs after this click skips
        // its own navigation.
        fragment.shouldAnimate = false
        val type: EventType = EventType.OnBoardingFakeLoadingSeeResultClick
        val context = fragment.context
        // A detached fragment has no context; then only the analytics call is skipped, and
        // navigation still goes ahead.
        if (context != null) {
            FirebaseAnalytics.getInstance(context).a(null, type.value)
        }

        val localStorage = PreferencesWriter.INSTANCE
        val key = PreferencesKeys.TutorialPaywallID.key
        val defaultValue: Long? = 1L
        val valueType: KClass<*> = Long::class
        // Typed read from the shared preferences, picked by the requested value type
        val paywallId: Long? = when (valueType) {
            String::class -> localStorage.preferences?.getString(key, defaultValue as? String) as Long?
            Int::class -> localStorage.preferences?.getInt(key, (defaultValue as? Int) ?: -1) as Long?
            Boolean::class -> localStorage.preferences?.getBoolean(key, (defaultValue as? Boolean) ?: false) as Long?
            Float::class -> localStorage.preferences?.getFloat(key, (defaultValue as? Float) ?: -1.0f) as Long?
            Long::class -> localStorage.preferences?.getLong(key, defaultValue ?: -1L)
            Set::class -> localStorage.preferences?.getStringSet(
                key,
                if (CollectionUtils.isSet(defaultValue)) defaultValue as Set<String>? else null
            ) as Long?

            else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
        }

        // Example: a stored 1, or no stored value, gives the purchase direction, while any other
        // stored number, such as 3, gives the splice purchase direction. All three fragment values
        // must be set, or !! throws.
        if (paywallId!! == 1L) {
            fragment.runOnMain(
                TutorialProgressToPurchaseAction(
                    fragment.category!!,
                    fragment.showResult!!,
                    fragment.mediaUris!!
                )
            )
        } else {
            fragment.runOnMain(
                ActionTutorialProgressToSplicePurchase(
                    fragment.category!!,
                    fragment.showResult!!,
                    fragment.mediaUris!!
                )
            )
        }
    }
}
