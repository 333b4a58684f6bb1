package app.artwork

import app.base.BaseViewModel
import app.callback.ErrorObserver
import app.callerix.CalleRixViewModel
import app.events.EventHub
import app.events.EventToggleEnabled
import app.startup.SettingsManager
import app.state.GenerationFlags
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import com.brabebex.ai.art.generator.models.response.create.AIArtworkCategories
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel
import com.brabebex.ai.art.generator.models.response.create.UploadPhotoResponse
import com.brabebex.ai.art.generator.models.response.device.CreditCountResponse
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.ArtworkStatus
import com.brabebex.ai.art.generator.views.activity.tutorial.TutorialActivity
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.HomeMivoViaViewModel

/**
 * The answer of one API call, handled by kind:
 * 0 an uploaded photo: its address (or null when there is none) goes to the creation step in target;
 * 2 the device registration: the start goes on to the remote settings (also when it failed);
 * 3 the creations still running: each is shown as running again and its status polled;
 * 4 the walkthrough artworks: they become the tutorial's steps;
 * 5 the AI art tab's style categories: their styles go to the tab's view model;
 * 6 the AI studio tab's video style categories: they go to the tab's view model;
 * the credit form (numJobs, completionHandler): the credit counts are stored and the handler runs
 * once numJobs answers are in.
 */
class MultiCallback(val kind: Int, val target: Any?) : ErrorObserver {

    private var jobsLeft = 0
    private var completionHandler: (() -> Unit)? = null

    constructor(numJobs: Int, completionHandler: () -> Unit) : this(CREDIT, null) {
        this.jobsLeft = numJobs
        this.completionHandler = completionHandler
    }

    @Suppress("UNCHECKED_CAST")
    override fun deliverValue(value: Any?) {
        when (kind) {
            0 -> {
                val url = (value as UploadPhotoResponse).url
                val createArtwork = target as (Any?) -> Any?
                createArtwork(if (url != null) listOf(url) else null)
            }
            2 -> (target as SettingsManager).fetchRemoteConfig()
            3 -> {
                val context = (target as BaseViewModel).context
                var resumed = false
                for (artwork in value as List<AIArtworkProcessCheckModel>) {
                    val id = artwork.id ?: continue
                    if (artwork.status != ArtworkStatus.processing) continue
                    val type = artwork.output ?: AIArtworkArtType.image
                    if (type == AIArtworkArtType.image) {
                        GenerationFlags.isImageGenerating = true
                    } else {
                        GenerationFlags.isVideoGenerating = true
                    }
                    ArtworkManager.retryCounts[id] = 0
                    ArtworkManager.checkArtworkStatus(id, context, type)
                    resumed = true
                }
                if (resumed) {
                    EventHub.send(EventToggleEnabled(true))
                }
            }
            4 -> {
                val activity = (target as BaseViewModel).context as? TutorialActivity
                activity?.tutorialSteps = value as List<AIArtwork>
            }
            5 -> {
                // The style categories of the AI art tab: their styles are shown as one list.
                val viewModel = target as CalleRixViewModel
                viewModel.items = (value as List<AIArtworkCategories?>).flatMap { it?.artworks.orEmpty() }.toMutableList()
                viewModel.events.onNext(viewModel.items)
            }
            6 -> {
                // The video style categories of the AI studio tab.
                val viewModel = target as HomeMivoViaViewModel
                viewModel.items = value as List<AIArtworkCategories?>
                viewModel.events.onNext(viewModel.items)
            }
            else -> {
                val credits = value as CreditCountResponse
                DeviceRequests.lastCredits = (credits.subscriptionCredit ?: 0) + (credits.consumableCredit ?: 0)
                DeviceRequests.pendingCount = credits.rewardedAd ?: 0
                credits.calleRixRequiredCredit?.let { DeviceRequests.retryLimit = it }
                credits.mivoViaRequiredCredit?.let { DeviceRequests.timeoutSeconds = it }
                jobDone()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deliverError(error: ErrorDetails) {
        when (kind) {
            0 -> (target as (Any?) -> Any?)(null)
            2 -> (target as SettingsManager).fetchRemoteConfig()
            3, 4, 5, 6 -> {}
            else -> jobDone()
        }
    }

    private fun jobDone() {
        jobsLeft--
        if (jobsLeft <= 0) {
            val handler = completionHandler
            completionHandler = null
            handler?.invoke()
        }
    }

    companion object {
        /** The kind of the credit form. */
        const val CREDIT = -1
    }
}
