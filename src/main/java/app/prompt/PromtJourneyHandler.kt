/*
 * Acts as an RxJava Consumer of GetVideoJourneyData. On each accept it reads the
 * PromtHighlightActive flag from LocalStorage.preferences, defaulting to true. Only when the
 * stored flag is false does it ask the fragment to show the journey dialog with the received data,
 * and then it posts a click event to promtInput.clickEvents.
 */
package app.prompt

import app.artwork.LocalStorage as PreferencesWriter
import kotlin.Unit as ClickEvent
import io.reactivex.rxjava3.functions.Consumer
import app.util.TypeChecks
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment
import kotlin.reflect.KClass

class PromtJourneyHandler(val fragment: PromtFragment) :
    Consumer<GetVideoJourneyData> {
    override fun accept(t: GetVideoJourneyData) {
        val key = PreferencesKeys.PromtHighlightActive.key
        val defaultValue: Any? = true
        val type: KClass<*> = Boolean::class
        // Reads the stored value according to the requested type; the highlight flag defaults to true
        val highlightActive: Boolean? = when (type) {
            String::class -> PreferencesWriter.preferences?.getString(key, defaultValue as? String) as Boolean?
            Int::class -> PreferencesWriter.preferences?.getInt(key, defaultValue as? Int ?: -1) as Boolean?
            Boolean::class -> PreferencesWriter.preferences?.getBoolean(key, defaultValue != null)
            Float::class -> PreferencesWriter.preferences?.getFloat(key, defaultValue as? Float ?: -1.0f) as Boolean?
            Long::class -> PreferencesWriter.preferences?.getLong(key, defaultValue as? Long ?: -1L) as Boolean?
            Set::class -> PreferencesWriter.preferences?.getStringSet(
                key,
                if (TypeChecks.isSet(defaultValue)) defaultValue as Set<String>? else null
            ) as Boolean?
            else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
        }
        // If preferences is null, the when yields null and !! throws NullPointerException; a
        // stored false is the only value that enters the block.
        if (!highlightActive!!) {
            val index = PromtFragment.initialIndex
            fragment.showJourneyDialog(
                t,
                false
            )
            // This post runs after showJourneyDialog returns, so the click event always follows
            // the dialog call.
            fragment.viewModel.promtInput.clickEvents.post(ClickEvent)
        }
    }
}
