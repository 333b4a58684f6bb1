package callbacks

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.brabebex.ai.art.generator.views.activity.main.MainActivity

/**
 * Second half of the processing card flip: once the card has turned to 90 degrees it shows the
 * other card (image or video) and turns back from -90 to 0 degrees.
 */
class ArtworkDialogShowListener(
    private val activity: MainActivity,
    private val layout: View,
    private val animator: ObjectAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation.animatedFraction < 1f) return
        animator.removeUpdateListener(this)
        val binding = activity.binding
        if (binding.cardA.visibility == View.VISIBLE) {
            binding.cardA.visibility = View.GONE
            binding.cardB.visibility = View.VISIBLE
        } else {
            binding.cardA.visibility = View.VISIBLE
            binding.cardB.visibility = View.GONE
        }
        ObjectAnimator.ofFloat(layout, "rotationX", -90f, 0f).apply {
            duration = 200
            start()
        }
    }
}
