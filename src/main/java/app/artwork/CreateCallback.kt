/*
 * Receives results for two separate flows and dispatches on kind, which each constructor fixes
 * together with what target, state and number hold. For status checks, target is an optional
 * Context, state is the artwork type and number is the job id. For item steps, target is the item
 * list, state is a mutable index shared with later callbacks, and number is a value passed on to
 * each step. Kind-0 outcomes clear the matching GenerationFlags entry before notifying
 * ArtworkManager listeners, while kind-1 outcomes advance the shared index on failure or launch a
 * step on success.
 */
package app.artwork

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.callback.ErrorObserver
import app.ui2.DispatchLambda2 as IndexCallback
import okhttp3.ResponseBody as ResponseData
import app.coroutines.TaskScope as StepRunner
import app.artwork.SaveVideoTask as ItemStep
import app.state.GenerationFlags
import app.tasks.DispatchRunnable
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.EventType
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Callback shared by two flows, selected by [kind]:
 * 0 handles an artwork status check and keeps polling every 5 s (up to 100 tries) while the job is pending,
 * 1 steps through a list of items one index at a time.
 */
class CreateCallback : ErrorObserver {
    /**
     * Decides how both deliver methods cast target and state, so it must agree with the
     * constructor that set them.
     */
    val kind: Int
    val target: Any?
    val state: Serializable?
    val number: Int

    /**
     * Kind-1 constructor. The IntRef is held by reference, so increments made here are visible to
     * every other holder.
     */
    constructor(items: List<*>, number: Int, position: Ref.IntRef) {
        kind = 1
        target = items
        this.number = number
        state = position
    }

    override fun deliverError(error: ErrorDetails) {
        when (kind) {
            0 -> {
                // Clears the image flag for image jobs and the video flag for every other type.
                if ((state as AIArtworkArtType) == AIArtworkArtType.image) {
                    GenerationFlags.imageInProgress = false
                } else {
                    GenerationFlags.videoInProgress = false
                }
                val message = error.message
                // Falls back to "Technical Error" when the error carries no message.
                ArtworkManager.notifyError(message ?: "Technical Error")
            }
            else -> {
                val position = state as Ref.IntRef
                // The pre-increment changes the shared counter before the bounds check, so the
                // failed item is skipped. With 3 items, position 1 resumes the download at 2;
                // position 2 becomes 3 and the sequence stops without notice.
                val next = ++position.element
                val items = target as List<*>
                if (next < items.size) {
                    SavedVideoFilter.downloadFrom(position.element, items as List<String>)
                }
            }
        }
    }

    override fun deliverValue(result: Any) {
        when (kind) {
            0 -> {
                val model = result as AIArtworkProcessCheckModel
                val status = model.status
                // A null status becomes -1, which falls into the pending branch and schedules
                // another check.
                val branch = if (status == null) {
                    -1
                } else {
                    StatusMappings.`$SwitchMap$com$irmo$ai$art$generator$utils$enums$ArtworkStatus`[status.ordinal]
                }
                when (branch) {
                    1 -> {
                        val type = EventType.MivoViaCreateSuccessful
                        val context = target as Context?
                        if (context != null) {
                            FirebaseAnalytics.getInstance(context).a(null, type.value)
                        }
                        val artType = state as AIArtworkArtType
                        val image = AIArtworkArtType.image
                        // onFinished carries image only for image jobs; every other type is
                        // reported as video.
                        if (artType == image) {
                            GenerationFlags.imageInProgress = false
                            for (listener in ArtworkManager.listeners) {
                                listener.onFinished(image)
                            }
                        } else {
                            GenerationFlags.videoInProgress = false
                            val video = AIArtworkArtType.video
                            for (listener in ArtworkManager.listeners) {
                                listener.onFinished(video)
                            }
                        }
                    }
                    // These three statuses share one path: an analytics error event, the flag
                    // cleared and a generic message to listeners.
                    2, 3, 4 -> {
                        val type = EventType.MivoViaCreateError
                        val context = target as Context?
                        if (context != null) {
                            FirebaseAnalytics.getInstance(context).a(null, type.value)
                        }
                        if ((state as AIArtworkArtType) == AIArtworkArtType.image) {
                            GenerationFlags.imageInProgress = false
                        } else {
                            GenerationFlags.videoInProgress = false
                        }
                        ArtworkManager.notifyError("Technical Error")
                    }
                    // Accepted silently: the flag stays set, no listener is notified and no
                    // further check is scheduled.
                    5 -> {
                    }
                    else -> {
                        // Still pending: count the attempt and check again later
                        val retries = ArtworkManager.retryMap
                        // The counter lives in ArtworkManager.retryMap keyed by job id, so it
                        // grows with every pending response for that id.
                        retries[number] = (retries[number] ?: 0) + 1
                        val count = retries[number]
                        // Example: the 99th pending response gives count 99 and schedules another
                        // check; the 100th gives 100 and ends with an error.
                        if (count == null || count < 100) {
                            val handler = Handler(Looper.getMainLooper())
                            val context = target as Context?
                            val type = state as AIArtworkArtType
                            // Runs on the main looper after 5000 ms, given the context, job id and
                            // type.
                            handler.postDelayed(DispatchRunnable(context, number, type, 7), 5000L)
                        } else {
                            if ((state as AIArtworkArtType) == AIArtworkArtType.image) {
                                GenerationFlags.imageInProgress = false
                            } else {
                                GenerationFlags.videoInProgress = false
                            }
                            ArtworkManager.notifyError("Technical Error")
                        }
                    }
                }
            }
            else -> {
                val response = result as ResponseData
                val items = target as List<*>
                val step = ItemStep(response, items as List<String>, number)
                val position = state as Ref.IntRef
                // The same IntRef goes to the index callback, so this step and later failures
                // share one position in items.
                val callback = IndexCallback(position, 1, items)
                StepRunner(step, callback).launch()
            }
        }
    }

    /**
     * Kind-0 constructor for status checks. Context may be null, in which case analytics events
     * are skipped.
     */
    constructor(jobEntryId: Int, context: Context?, outputType: AIArtworkArtType) {
        kind = 0
        target = context
        state = outputType
        number = jobEntryId
    }
}
