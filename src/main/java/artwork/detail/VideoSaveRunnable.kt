package artwork.detail

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.views.fragment.home.myArtworks.artworkDetail.ArtworkDetailFragment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

/**
 * Shares a video from the artwork detail screens. Run on its own thread: copies the video at
 * [url] (a local path or a download address) to the cache's videos folder, then, on the main
 * thread, hides the loading view and hands a FileProvider Uri to the share chooser. [fragment]
 * is an ArtworkDetailFragment2 for kind 3 and an ArtworkDetailFragment for kind 4. The watermark
 * flag is kept for the caller's record; videos are shared as they are.
 */
class VideoSaveRunnable(
    private val fragment: Any,
    private val url: String,
    private val isWatermark: Boolean,
    private val kind: Int
) : Runnable {

    override fun run() {
        val host = fragment as Fragment
        val context = host.context
        val file = try {
            val dir = File(context?.cacheDir, "videos")
            dir.mkdirs()
            val out = File(dir, "video-" + System.currentTimeMillis() + ".mp4")
            openSource().use { input -> FileOutputStream(out).use { input.copyTo(it) } }
            out
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        Handler(Looper.getMainLooper()).post {
            hideLoading()
            val ctx = host.context ?: return@post
            if (file == null) {
                postError(ctx.getString(R.string.share_not_now_error_message))
                return@post
            }
            val uri = FileProvider.getUriForFile(ctx, ctx.packageName, file)
            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "video/mp4")
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            host.startActivity(Intent.createChooser(intent, ctx.getString(R.string.choose_an_app)))
        }
    }

    private fun hideLoading() {
        when (kind) {
            3 -> (fragment as ArtworkDetailFragment2).dismissDialog()
            else -> (fragment as ArtworkDetailFragment).dismissLoading()
        }
    }

    private fun postError(message: String) {
        when (kind) {
            3 -> (fragment as ArtworkDetailFragment2).getViewModel().errors.post(message)
            else -> ((fragment as ArtworkDetailFragment).viewModel as ArtworkDetailViewModel).errors.post(message)
        }
    }

    private fun openSource(): InputStream {
        val local = File(url)
        return if (local.exists()) FileInputStream(local) else URL(url).openStream()
    }
}
