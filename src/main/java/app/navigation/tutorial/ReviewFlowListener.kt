package app.navigation.tutorial

import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Once the review flow has been prepared, launches it over the screen's activity. Nothing is shown
 * when preparing it failed or the screen has no activity any more. kind tells the asking screens
 * apart.
 */
class ReviewFlowListener(
    private val fragment: Fragment,
    private val reviewManager: ReviewManager,
    private val kind: Int
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) return
        val activity = fragment.activity ?: return
        reviewManager.launchReviewFlow(activity, task.result)
    }
}
