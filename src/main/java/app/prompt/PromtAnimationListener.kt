package app.prompt

import android.view.View
import app.databinding.PromtBinding
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment

/**
 * End steps of the prompt screen's animations. Kind 0: the flying inspiration image has left, so it
 * is hidden. Kind 2: the prompt card reached the input, so the journey dialog and its animation
 * cards are put away. Kind 3: the journey dialog faded out on close, so it is hidden.
 */
class PromtAnimationListener(private val fragment: PromtFragment, private val kind: Int) : Runnable {
    override fun run() {
        val binding = fragment.binding as PromtBinding
        when (kind) {
            0 -> {
                binding.promtImage.visibility = View.GONE
                binding.promtImage.translationY = 0f
            }
            2 -> {
                binding.promtLoadingImage.visibility = View.GONE
                binding.promtLoadingContent.visibility = View.GONE
                binding.promtCard.translationY = 0f
                binding.promtCard.scaleX = 1f
                binding.promtCard.scaleY = 1f
                binding.promtCard.alpha = 1f
                binding.vPromtJourneyDialog.visibility = View.GONE
                binding.promtDialogPromptContent.visibility = View.GONE
            }
            else -> {
                binding.vPromtJourneyDialog.visibility = View.GONE
                binding.promtDialogPromptContent.visibility = View.GONE
            }
        }
    }
}
