/*
 * Runs one of two deferred steps for the tutorial progress screen, chosen by mode. Mode 0 shows
 * the See result button. Any other mode opens the purchase flow, but only while the fragment's
 * shouldAnimate flag is still set. The paywall id stored under TutorialPaywallID decides which
 * purchase direction is built. The fragment's category, showResult and mediaUris become that
 * direction's arguments.
 */
package app.navigation.tutorial

import android.view.View
import app.artwork.LocalStorage as PreferencesWriter
import app.utils.CollectionUtils
import app.databinding.FormBinding as FragmentTutorialProgressBinding
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.activity.tutorial.old.progress.TutorialProgressFragment
import kotlin.reflect.KClass

/**
 * mode is fixed at construction, and the task only tells 0 apart from every other value.
 */
internal class PreferenceCheckTask(private val fragment: TutorialProgressFragment, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 ->
                (fragment.binding as FragmentTutorialProgressBinding).button.visibility = View.VISIBLE

            else -> if (fragment.shouldAnimate) {
                val localStorage = PreferencesWriter.INSTANCE
                val key = PreferencesKeys.TutorialPaywallID.key
                val defaultValue: Long? = 1L
                val type: KClass<*> = Long::class
                // Typed read from the shared preferences, picked by the requested value type
                val paywallId: Long? = when (type) {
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
                // Example: no stored id, or a stored 1, leads to TutorialProgressToPurchaseAction,
                // while a stored 2 leads to ActionTutorialProgressToSplicePurchase. category,
                // showResult and mediaUris must all be non-null by now, or !! throws.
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
    }

}
