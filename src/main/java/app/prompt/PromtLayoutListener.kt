package app.prompt

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.databinding.PromtBinding
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment

/**
 * Watches the prompt screen's layout; once the soft keyboard has closed (the window again shows
 * nearly the whole root), the prompt input gives up its focus.
 */
class PromtLayoutListener(private val fragment: PromtFragment, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardShown = false

    override fun onGlobalLayout() {
        val binding = fragment.binding as PromtBinding
        val root = binding.root
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val hidden = root.rootView.height - visible.bottom
        val shown = hidden > root.rootView.height * 0.15
        if (keyboardShown && !shown) {
            binding.etPromtPromt.clearInputFocus()
        }
        keyboardShown = shown
    }
}
