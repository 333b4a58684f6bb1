package app.mivovia.input

import app.artwork.DeviceRequests
import app.artwork.PreferenceReader
import app.base.BaseBindingFragment
import app.state.GenerationFlags
import app.ui.credit.CreditDialogFragment
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType
import com.brabebex.ai.art.generator.utils.enums.IAPEvent

/**
 * The checks the input screens (photo effect, video from photos, video from text) run before a
 * creation, as the prompt screen runs them: no second creation of the same output while one is
 * running; the cost is the credit answer's price of that output (calleRixRequiredCredit for an
 * image, mivoViaRequiredCredit for a video). PRO users pay from their credits and get the credit
 * dialog when these are too few; other users pay from their rewarded credits and get the paywall
 * when these are too few.
 */
object CreateChecks {

    fun run(
        fragment: BaseBindingFragment<*, *>,
        output: AIArtworkArtType,
        categoryName: String?,
        param: String?,
        create: () -> Unit
    ) {
        val video = output == AIArtworkArtType.video
        if (video && GenerationFlags.isVideoInProgress) {
            fragment.viewModel.errors.onNext(
                fragment.getString(
                    if (GenerationFlags.isImageInProgress) R.string.please_wait_until_your_creations_are_complete
                    else R.string.your_video_is_in_progress_you_can_still_create_ai_images
                )
            )
            return
        }
        if (!video && GenerationFlags.isImageInProgress) {
            fragment.viewModel.errors.onNext(
                fragment.getString(
                    if (GenerationFlags.isVideoInProgress) R.string.please_wait_until_your_creations_are_complete
                    else R.string.your_image_is_in_progress_you_can_still_create_ai_videos
                )
            )
            return
        }
        val cost = if (video) DeviceRequests.timeoutSeconds else DeviceRequests.retryLimit
        if (PreferenceReader.hasPermission(AppSubscriptionPermissionType.PRO)) {
            if (DeviceRequests.lastCredits >= cost) {
                create()
            } else {
                CreditDialogFragment().show(fragment.childFragmentManager, "credit")
            }
        } else if (DeviceRequests.pendingCount >= cost) {
            create()
        } else {
            fragment.showPaywall(IAPEvent.Create, categoryName, param)
        }
    }
}
