package app.artwork

import app.callback.ErrorObserver
import app.coroutines.TaskScope
import app.ui2.DispatchLambda2
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

/**
 * Receives one downloaded video of the list: saves it off the main thread into the saved-videos
 * folder, then moves on to the next address. A failed download is skipped the same way.
 */
class DownloadCallback(
    val urls: List<String>,
    val index: Int,
    val position: Ref.IntRef
) : ErrorObserver {

    override fun deliverValue(value: Any?) {
        TaskScope(SaveVideoTask(value as ResponseBody, urls, index), DispatchLambda2(position, 1, urls)).launch()
    }

    override fun deliverError(error: ErrorDetails) {
        DispatchLambda2(position, 1, urls).invoke(false)
    }
}
