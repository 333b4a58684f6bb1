/*
 * Runs a step-by-step highlight sequence on the prompt screen, with run() dispatching on step.
 * Several steps queue the next one as an animation end action: step 1 leads to 5 and then 7, and
 * step 3 leads to 4. Steps 0, 2 and 6 are not queued in this class, and click listeners and
 * PromtAnimationListener carry the flow onward. All steps share the fragment's binding, view model
 * and ratio state. Any step outside 0 to 7 hides the dialog and clears the highlight preference.
 */
package app.prompt

import android.view.View
import android.view.ViewGroup
import app.artwork.LocalStorage as PreferencesWriter
import app.databinding.PromtBinding
import app.extensions.dpToPx
import app.extensions.setClickListener
import com.google.android.gms.internal.play_billing.h3_2
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.utils.enums.RatioType
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment

/** Runs one step, chosen by [step], of the prompt journey highlight sequence. */
class PromtAnimator(private val step: Int, private val journey: GetVideoJourneyData?, private val fragment: PromtFragment) : Runnable
{
    override fun run() {
        // The cast assumes the fragment's binding is a PromtBinding; every branch reads its views
        // from it.
        val binding = fragment.binding as PromtBinding
        
        when (step) {
            0 -> {
                val ratio: RatioType
                val height = journey?.height ?: 512
                val width = journey?.width ?: 512
                // Orientation follows the journey's size: 768 high by 512 wide gives PORTRAIT, and
                // with no journey both sides default to 512, giving SQUARE.
                if(height > width) ratio = RatioType.PORTRAIT
                else if (height < width) ratio = RatioType.LANDSCAPE
                else ratio = RatioType.SQUARE
                // The ratio is stored on the fragment before selectRatio applies it.
                fragment.ratioType = ratio
                fragment.selectRatio(ratio)
                (fragment.viewModel as PromtViewModel).promtInput.onMessage(journey?.prompt ?: "")
                binding.promtText.visibility = View.GONE
                binding.promtHint.visibility = View.GONE
            }
            1 -> {
                binding.promtText.animate().apply {
                    alpha(0f)
                    duration = 500
                }
                binding.promtCard.alpha = 1f
                binding.promtCard.cardElevation = 20f
                // The card is scaled so its width matches the container plus 16dp. For example, a
                // 1000px container, 16dp as 48px and an 800px card give a scale of 1.31; with no
                // context, 16 is used as raw pixels.
                val width1 = binding.promtContainer.measuredWidth.toFloat()
                val width2 = binding.promtCard.measuredWidth
                val width3 = width1 + (fragment.context?.dpToPx(16f)?.toFloat() ?: 16f)
                val scale = width3/width2
                binding.promtCard.animate().apply {
                    translationY(-250f)
                    scaleX(scale)
                    scaleY(scale)
                    // When the card's lift and scale finish, step 5 moves and rescales it again.
                    withEndAction(PromtAnimator(5, journey, fragment))
                    duration = 500
                }
                binding.promtImage.animate().apply {
                    translationY(-150f)
                    // The image moves at the same time as the card, and its end hands control to
                    // PromtAnimationListener with 0.
                    withEndAction(PromtAnimationListener(fragment, 0))
                    duration = 500
                }
            }
            2 -> {
                // Wires the highlight view to start the click flow through PromtClickListener with
                // 0.
                binding.ivPromtHL.setClickListener(PromtClickListener(0, journey, fragment))
            }
            3 -> {
                // The dialog is made visible first so the alpha animation below fades it in.
                binding.journeyDialog.visibility = View.VISIBLE
                val pos1 = IntArray(2)
                binding.journeyAnchor.getLocationInWindow(pos1)
                val pos1x = pos1[0]
                val pos1y = pos1[1]

                var offset = 0
                if(fragment.activity != null && fragment.activity?.window != null) {
                    // Window positions are reduced by this offset before being used as margins;
                    // without an activity window the offset stays 0.
                    offset = h3_2.w(fragment.activity?.window!!)
                }
                val margin1 = binding.btPromtJourneyDialogUseHL.layoutParams as ViewGroup.MarginLayoutParams
                margin1.leftMargin = pos1x
                // Places the use button exactly over journeyAnchor by copying its window position
                // and measured size.
                margin1.topMargin = pos1y - offset
                margin1.width = binding.journeyAnchor.measuredWidth
                margin1.height  = binding.journeyAnchor.measuredHeight
                binding.btPromtJourneyDialogUseHL.layoutParams = margin1
                binding.btPromtJourneyDialogUseHL.requestLayout()

                val pos2 = IntArray(2)
                binding.promtInputAnchor.getLocationInWindow(pos2)
                // The arrow sits 16dp left of and 10dp above the input anchor; with no context
                // both shifts are 0.
                val pos2x = pos2[0] - (fragment.context?.dpToPx(16f) ?: 0)
                val pos2y = pos2[1]

                offset = 0
                if(fragment.activity != null && fragment.activity?.window != null) {
                    offset = h3_2.w(fragment.activity?.window!!)
                }
                val margin2 = binding.journeyArrow.layoutParams as ViewGroup.MarginLayoutParams
                margin2.leftMargin = pos2x
                margin2.topMargin = pos2y - offset - (fragment.context?.dpToPx(10f) ?: 0)
                binding.journeyArrow.layoutParams = margin2
                binding.journeyArrow.requestLayout()

                binding.journeyPromptText.text = journey!!.prompt

                binding.journeyDialog.animate().apply {
                    alpha(1f)
                    // Step 4 sets the button's click listener only after the fade-in ends.
                    withEndAction(PromtAnimator(4, journey, fragment))
                    duration = 750
                }
            }
            4 -> {
                binding.btPromtJourneyDialogUseHL.setClickListener(PromtClickListener(1, journey, fragment))
            }
            5 -> {
                val pos1 = IntArray(2)
                val pos2 = IntArray(2)
                binding.promtContainer.getLocationOnScreen(pos1)
                binding.promtCard.getLocationOnScreen(pos2)
                // Vertical gap from the card's screen top to the container's top, less 250. For
                // example, a container at 400 and a card at 150 give 0.
                val top = pos1[1] - pos2[1] - 250

                val width1 = binding.promtContainer.measuredWidth.toFloat()
                val width2 = binding.promtCard.measuredWidth.toFloat()
                // Unlike step 1, no 16dp is added, so the card ends at exactly the container's
                // width.
                val scale = width1/width2

                binding.promtCard.animate()
                    .translationY(top.toFloat())
                    .scaleY(scale)
                    .scaleX(scale)
                    .withEndAction(PromtAnimator(7, journey, fragment))
                    .setDuration(1600)
            }
            6 -> {
                binding.progressView.visibility = View.GONE
                // The progress view is hidden before the journey dialog is shown with true.
                fragment.showJourneyDialog(journey, true)
            }
            7 -> {
                (fragment.viewModel as PromtViewModel).promtInput.onMessage(journey?.prompt ?: "")
                val ratio: RatioType
                val height = journey?.height ?: 512
                val width = journey?.width ?: 512
                if(height > width) ratio = RatioType.PORTRAIT
                else if (height < width) ratio = RatioType.LANDSCAPE
                else ratio = RatioType.SQUARE
                fragment.ratioType = ratio
                fragment.selectRatio(ratio)
                // A 100 ms fade of the card, after which PromtAnimationListener continues with 2.
                binding.promtCard.animate().alpha(0f).apply {
                    withEndAction(PromtAnimationListener(fragment, 2))
                    duration = 100
                }
            }
            else -> {
                binding.journeyDialog.visibility = View.GONE
                // Writes false under the PromtHighlightActive key before the fragment is asked to
                // show the journey dialog if needed.
                PreferencesWriter.putPreference(false, PreferencesKeys.PromtHighlightActive.key)
                fragment.showJourneyDialogIfNeeded(journey)
            }
        }
    }
}
