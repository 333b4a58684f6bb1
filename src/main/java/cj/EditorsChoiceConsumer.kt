package cj

import com.brabebex.ai.art.generator.views.fragment.home.artworks.editorsChoice.EditorsChoiceFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The editor's choice screen's handlers by kind: 0 the back arrow (back to the previous screen),
 * 4 the fetched entries (they fill the list). The history (1) and settings (2) buttons and a tap
 * on an entry (3, its keyword screen) lead to screens this version's graph has no action to, so
 * those taps are left alone.
 */
class EditorsChoiceConsumer(val fragment: EditorsChoiceFragment, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> fragment.navigateBack()
            4 -> fragment.adapter?.setItems(value as List<*>)
            else -> Unit
        }
    }
}
