/*
 * Runs one job picked by a kind code, with each kind casting the five untyped payload slots to the
 * types it needs and passing them to one routine. Kind 3 reads a JSON document over HTTP, copies
 * one field into a shared reference and wakes a thread waiting on a lock condition. Kind 4 blocks
 * on a pending response before writing a mutation. Kind 0 releases an audio track, posts the
 * outcome to a handler and counts down a shared executor. Kinds 6 and 7 save a video file, so
 * callers must fill each slot in the order its kind reads it.
 */
package app.task.runner

import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import storage.AppStorage
import billing.BillingStatus
import app.billing.PurchaseChecker
import client.ClientResponse
import com.applovin.impl.a1_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.a_2.a_3
import com.applovin.impl.mediation.g_2
import com.applovin.impl.w2_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback
import listeners.MutationListener
import mutation.MutationOptions
import mutation.MutationWriter
import org.json.JSONObject
import app.prompt.PromtCodecUtils
import app.tasks.RootChecker
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutionException
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

/**
 * A slot that a kind reads must hold exactly the type it is cast to, or run() throws
 * ClassCastException when it reaches that cast; the four-argument constructor leaves payload4 and
 * payload5 null.
 */
class TaskRunner(
    val payload1: Any?,
    val payload2: Any?,
    val payload3: Any?,
    val payload4: Any?,
    val payload5: Any?,
    val kind: Int
) : Runnable {

    /**
     * The video pre-download form: kind 6 gets the activity, kind 7 the fragment, as payload2.
     */
    constructor(url: Any?, owner: Any?, fileName: Any?, kind: Int) : this(url, owner, fileName, null, null, kind)

    /**
     * Runs on whichever thread executes this Runnable; kinds 3 and 4 block that thread, and kind 4
     * throws IllegalStateException on the main thread because Tasks.await refuses to run there.
     */
    override fun run() {
        when (kind) {
            1 -> {
                a1_2.a(
                    payload1 as a1_2,
                    payload2 as View,
                    payload3 as FrameLayout,
                    payload4 as ViewTreeObserver,
                    payload5 as ViewTreeObserver.OnGlobalLayoutListener
                )
            }

            2 -> {
                MediationServiceImpl.a(
                    payload1 as MediationServiceImpl,
                    payload2 as w2_2,
                    payload3 as g_2,
                    payload4 as Activity,
                    payload5 as a_3
                )
            }

            3 -> {
                val url = payload1 as URL
                @Suppress("UNCHECKED_CAST")
                val outPublicKey = payload2 as Ref.ObjectRef<String?>
                val keyId = payload3 as String
                val lock = payload4 as ReentrantLock
                val condition = payload5 as Condition

                val connection = url.openConnection() as HttpURLConnection
                try {
                    // A status of 400 or more makes inputStream throw an IOException, which goes
                    // to the catch below instead of being parsed.
                    val text = connection.inputStream
                        .bufferedReader(Charsets.UTF_8)
                        .readText()
                    connection.inputStream.close()

                    val json = JSONObject(text)
                    // optString does not throw for a missing key, so only an unreadable body or
                    // bad JSON reaches the catch, and on those paths element keeps its earlier
                    // value.
                    outPublicKey.element = json.optString(keyId)
                } catch (e: Exception) {
                    Log.d(
                        AppStorage::class.java.name,
                        e.message ?: "Error getting public key"
                    )
                } finally {
                    // finally runs on success and failure alike, so the waiting side is always
                    // woken, and it does so while holding lock, as Condition.signal requires.
                    connection.disconnect()
                    lock.withLock { condition.signal() }
                }
            }

            4 -> {
                val mutationWriter = payload1 as MutationWriter
                @Suppress("UNCHECKED_CAST")
                val responseTask = payload2 as TaskCompletionSource<ClientResponse>
                val context = payload3 as Context
                val mutationOptions = payload4 as MutationOptions
                val mutationListener = payload5 as MutationListener

                try {
                    // Blocks until responseTask completes; a failed task comes out as
                    // ExecutionException, and a cancelled one as CancellationException, which is
                    // not caught here.
                    val clientResponse = Tasks.await(responseTask.task)
                    mutationWriter.write(context, clientResponse, mutationOptions, mutationListener)
                } catch (ex: InterruptedException) {
                    // Both are rethrown wrapped in RuntimeException, so the writer is skipped and
                    // the failure leaves run().
                    throw RuntimeException(ex)
                } catch (ex: ExecutionException) {
                    throw RuntimeException(ex)
                }
            }

            0 -> {
                val audioTrack = payload1 as AudioTrack
                val onPlaybackCompleteListener = payload2
                val mainHandler = payload3 as Handler
                val bundleForSound = payload4 as PromtCodecUtils
                val rootChecker = payload5 as RootChecker

                try {
                    audioTrack.flush()
                    audioTrack.release()
                } catch (throwable: Throwable) {
                    // Notices are posted only while a listener exists and the handler's looper
                    // thread is alive, so nothing is queued for a thread that has ended;
                    // ResultNotifier gets status 1 here and 0 on success.
                    if (onPlaybackCompleteListener != null
                        && mainHandler.looper.thread.isAlive
                    ) {
                        mainHandler.post(
                            ResultNotifier(
                                onPlaybackCompleteListener,
                                bundleForSound,
                                1
                            )
                        )
                    }
                    // The failure path repeats the release bookkeeping, so a failed release still
                    // counts down. For example, with count at 2, one failing release and one
                    // succeeding release still bring it to 0 and shut the executor down.
                    rootChecker.markReleased()

                    synchronized(ExecutorHolder.lock) {
                        ExecutorHolder.count -= 1
                        if (ExecutorHolder.count == 0) {
                            ExecutorHolder.executor!!.shutdown()
                            ExecutorHolder.executor = null
                        }
                    }
                    // Rethrown only after the bookkeeping, so the success notice below never
                    // follows a failure.
                    throw throwable
                }

                if (onPlaybackCompleteListener != null
                    && mainHandler.looper.thread.isAlive
                ) {
                    mainHandler.post(
                        ResultNotifier(
                            onPlaybackCompleteListener,
                            bundleForSound,
                            0
                        )
                    )
                }
                rootChecker.markReleased()

                // The last pending release shuts the shared executor down
                synchronized(ExecutorHolder.lock) {
                    ExecutorHolder.count -= 1
                    if (ExecutorHolder.count == 0) {
                        ExecutorHolder.executor!!.shutdown()
                        ExecutorHolder.executor = null
                    }
                }
            }

            // Kinds 6 and 7 save the video at url under fileName in the app's files folder, so the
            // players can start it from there. A file that is already there is kept as it is.
            6, 7 -> {
                // Fragment.getContext is null while the fragment is detached, so a kind 7 job run
                // then saves nothing; kind 6 casts payload2 straight to Context.
                val context = if (kind == 6) payload2 as Context else (payload2 as androidx.fragment.app.Fragment).context
                if (context != null) {
                    VideoDownloads.save(payload1 as String, java.io.File(context.filesDir, payload3 as String))
                }
            }

            else -> {
                // Every kind outside 0 to 4 and 6 to 7 lands here, not only one value.
                @Suppress("UNCHECKED_CAST")
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
                    payload1 as AtomicBoolean,
                    payload2 as PurchaseChecker,
                    payload3 as Callback<Boolean>,
                    payload4 as BillingStatus,
                    payload5 as List<*>
                )
            }
        }
    }
}
