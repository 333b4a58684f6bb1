package export

import com.brabebex.ai.art.generator.views.fragment.export.global.ExportFragment

/** The export screen's answer to the rate dialog: the screen goes on once it is back ([isForced]: it then closes). */
class RatePromptListener(val fragment: ExportFragment, val isForced: Boolean) : () -> Unit {
    override fun invoke() = fragment.onRateAnswered(isForced)
}
