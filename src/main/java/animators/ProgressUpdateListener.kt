package animators

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.brabebex.ai.art.generator.views.fragment.avatar.collectionImages.AvatarCollectionImagesFragment

/**
 * Animation steps of the avatar screens; kind 1 widens the collection screen's progress bar to the
 * animated share of its parent's width.
 */
class ProgressUpdateListener(
    val layoutParams: ConstraintLayout.LayoutParams,
    val kind: Int,
    val fragment: AvatarCollectionImagesFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        layoutParams.matchConstraintPercentWidth = animation.animatedValue as Float
        fragment.binding.progressView.layoutParams = layoutParams
    }
}
