package artwork.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.subjects.Subject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.UUID

/**
 * Runs on its own thread: saves the video at [url] (a local path, or a download address) to the
 * public Downloads/Lumora folder as lumora-<5 chars>.mp4, tells the media scanner, and reports
 * true or false on [result] on the main thread. [kind] is the variant the view model asks for (9: save a video). A
 * watermark is not drawn into videos, so [isWatermark] is kept only for the caller's record.
 */
class ThreadStarter(
    private val url: String,
    private val result: Subject<Boolean>,
    private val isWatermark: Boolean,
    private val context: Context?,
    private val kind: Int
) : Runnable {

    override fun run() {
        val saved = try {
            val root = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Lumora")
            if (!root.exists()) root.mkdirs()
            val outFile = File(root, "lumora-" + UUID.randomUUID().toString().substring(0, 5) + ".mp4")
            openSource().use { input ->
                FileOutputStream(outFile).use { output -> input.copyTo(output) }
            }
            val scan = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scan.data = Uri.fromFile(outFile)
            context?.sendBroadcast(scan)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        Handler(Looper.getMainLooper()).post { result.onNext(saved) }
    }

    private fun openSource(): InputStream {
        val local = File(url)
        return if (local.exists()) FileInputStream(local) else URL(url).openStream()
    }
}
