/*
 * Backs the avatar video screen with two enabled buttons and a relay of user messages. saveVideo
 * copies a video file into a folder under the public Movies directory on a worker thread and asks
 * the media scanner to index the copy. Back on the main thread, it then emits a saved message on
 * events for the screen to show.
 */
package avatarvideo

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.base.BaseViewModel
import app.reactive.EventRelay
import app.rx.action.MainViewModel
import com.brabebex.ai.art.generator.R
import java.io.File
import kotlin.concurrent.thread

/** The avatar video screen: its Save and Share buttons and [events], messages for the user. */
class AvatarCollectionImagesVideoViewModel : BaseViewModel() {
    val firstButton = MainViewModel("avatarVideoSave")
    val secondButton = MainViewModel("avatarVideoShare")

    val events = EventRelay<String>()

    /**
     * Both buttons start not loading and enabled, and nothing in this class changes them
     * afterwards.
     */
    init {
        for (button in listOf(firstButton, secondButton)) {
            button.stopLoading()
            button.setActive(true)
        }
    }

    /** Copies the video at [path] into the public Movies folder and tells the media scanner. */
    fun saveVideo(path: String?) {
        val context = context ?: return
        val source = File(path ?: "")
        if (!source.exists()) return
        // The target folder is named after the app's name string and is created on the worker
        // thread.
        val root = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), context.getString(R.string.app_name))
        // Any exception in the copy or the broadcast ends the thread early, so the saved message
        // is emitted only after a successful copy.
        thread {
            try {
                root.mkdirs()
                val target = File(root, source.name)
                source.copyTo(target, overwrite = true)
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
            } catch (e: Exception) {
                return@thread
            }
            Handler(Looper.getMainLooper()).post { events.emit(context.getString(R.string.avatar_video_saved)) }
        }
    }
}
