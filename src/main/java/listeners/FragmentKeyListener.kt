package listeners

import android.view.KeyEvent
import android.view.View
import com.brabebex.ai.art.generator.views.fragment.home.artworks.editorsChoice.editorsChoiceKeyword.EditorsChoiceKeywordFragment

/** Keys in the keyword input (kind 2): Enter or Back closes the input; the key still reaches it. */
class FragmentKeyListener(val fragment: EditorsChoiceKeywordFragment, val kind: Int) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_UP) {
            fragment.collapseKeywordInput()
            fragment.hideKeyboard()
        }
        return false
    }
}
