/*
 * Serves as both an Rx consumer and an error observer, and the integer kind decides how the
 * untyped extra and payload are cast and used. In accept, kind 0 passes journey data to a prompt
 * fragment. Any other kind writes a consumed bitmap as a PNG in a Downloads subfolder and posts
 * the outcome to a view model. Kinds 0 and 1 send creation results through handleCreateResult,
 * which updates the shared GenerationFlags and ArtworkManager state and then starts a status
 * check. Other kinds add an uploaded URL to a list and hand it to a callback. A mismatched extra
 * or payload only fails, as a ClassCastException, when a method runs.
 */
package app.prompt

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import app.artwork.ArtworkManager
import app.artwork.ErrorDetails
import app.callback.ErrorObserver
import artwork.detail.ArtworkDetailViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.models.response.create.CreateArtworkResponse
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData
import com.brabebex.ai.art.generator.models.response.create.UploadPhotoResponse
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import app.state.GenerationFlags
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * With kind 0, accept reads extra as a PromtFragment but the observer methods read it as an
 * AIArtworkArtType, so one instance can only serve the path its types were built for.
 */
class ArtworkCallbacks(val extra: Any?, val kind: Int, val payload: Any?) : Consumer<Any>, ErrorObserver {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val fragment = extra as PromtFragment
                val data = payload as GetVideoJourneyData
                fragment.showJourneyDialogIfNeeded(data)
                return
            }
        }
        val bitmap = value as Bitmap
        // The caller reads the saved file back through this reference after accept returns.
        val fileRef = extra as Ref.ObjectRef<File?>
        val viewModel = payload as ArtworkDetailViewModel

        val root = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Lumora")
        var success = true
        // If the folder is missing and mkdirs fails, success stays false and no write is
        // attempted.
        if (!root.exists()) success = root.mkdirs()

        // The first five characters of a random UUID give a short suffix, such as
        // lumora-3f9a1.png.
        val uid = UUID.randomUUID().toString().substring(0, 5)
        var outFile: File? = null

        if (success) {
            outFile = File(root, "lumora-$uid.png")
            try {
                // PNG is lossless, so the quality argument of 100 has no effect.
                FileOutputStream(outFile).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Clearing outFile makes a failed write look the same as a missing folder to every
                // step below.
                outFile = null
            }
        }

        // Null if the folder could not be created or writing failed.
        fileRef.element = outFile
        if (outFile != null) {
            // Let the media scanner index the saved image
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.data = Uri.fromFile(outFile)
            // If the view model has no context, the broadcast is skipped but the save still counts
            // as a success.
            viewModel.context?.sendBroadcast(mediaScanIntent)
        }

        // Posts true only when a file was written, and false for either kind of failure.
        viewModel.pathsResult.post(outFile != null)
    }

    override fun deliverError(errorBundle: ErrorDetails) {
        when (kind) {
            0 -> {
                val eventType = EventType.MivoViaCreateError
                val context = payload as Context?
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).a(null, eventType.value)
                }
                // A null extra is not equal to image, so it clears the video flag.
                if ((extra as AIArtworkArtType?) == AIArtworkArtType.image) {
                    GenerationFlags.isImageGenerating = false
                } else {
                    GenerationFlags.isVideoGenerating = false
                }
                // Uses "Technical Error" when the error carries no message.
                ArtworkManager.notifyError(errorBundle.message ?: "Technical Error")
            }
            1 -> {
                val eventType = EventType.MivoViaCreateError
                val context = payload as Context?
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).a(null, eventType.value)
                }
                if ((extra as AIArtworkArtType?) == AIArtworkArtType.image) {
                    GenerationFlags.isImageGenerating = false
                } else {
                    GenerationFlags.isVideoGenerating = false
                }
                ArtworkManager.notifyError(errorBundle.message ?: "Technical Error")
            }
            else -> {
                // For the upload kinds, failure is reported by invoking the callback with null
                // instead of a list.
                val callback = payload as Function1<List<String>?, Unit>
                callback.invoke(null)
            }
        }
    }

    override fun deliverValue(value: Any?) {
        when (kind) {
            0 -> {
                handleCreateResult(value as CreateArtworkResponse)
                return
            }
            1 -> {
                handleCreateResult(value as CreateArtworkResponse)
                return
            }
        }

        val storageResult = value as UploadPhotoResponse
        val onResult = payload as Function1<List<String>?, Unit>

        // On success the URL is added to the caller's own list in place, and that same list is
        // passed on. A null URL yields null and leaves the list unchanged.
        if (storageResult.url != null) {
            val paths = extra as MutableList<String>
            paths.add(storageResult.url!!)
            onResult.invoke(paths)
        } else {
            onResult.invoke(null)
        }
    }

    /**
     * A response without an id is treated like a delivered error. Otherwise the generating flag
     * for the art type is set to true before the status check begins.
     */
    fun handleCreateResult(response: CreateArtworkResponse) {
        if (response.id == null) {
            val eventType = EventType.MivoViaCreateError
            val context = payload as Context?
            if (context != null) {
                FirebaseAnalytics.getInstance(context).a(null, eventType.value)
            }
            val type = extra as AIArtworkArtType
            if (type == AIArtworkArtType.image) {
                GenerationFlags.isImageGenerating = false
            } else {
                GenerationFlags.isVideoGenerating = false
            }
            ArtworkManager.notifyError(response.message ?: "Technical Error")
            return
        }

        val id = response.id!!
        val type = extra as AIArtworkArtType

        if (type == AIArtworkArtType.image) {
            GenerationFlags.isImageGenerating = true
            ArtworkManager.notifyFinished(id, AIArtworkArtType.image)
        } else {
            GenerationFlags.isVideoGenerating = true
            ArtworkManager.notifyFinished(id, AIArtworkArtType.video)
        }

        // The retry count for this id is reset to zero, so polling starts from a fresh count.
        ArtworkManager.retryCounts[id] = 0
        // Here payload is cast to a non-null Context, while the failure branch tolerates a null
        // one.
        ArtworkManager.checkArtworkStatus(response.id!!, payload as Context, type)
    }
}
