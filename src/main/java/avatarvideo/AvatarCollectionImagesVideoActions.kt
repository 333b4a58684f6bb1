package avatarvideo

import alerts.DialogUtils
import android.content.Intent
import androidx.core.content.FileProvider
import com.brabebex.ai.art.generator.views.fragment.avatar.collectionImages.video.AvatarCollectionImagesVideoFragment
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * The avatar video screen's handlers by kind: 0 back, 1 Save (the video goes to Movies), 2 Share
 * (the video file through the app's file provider), 3 a message from the view model, 4 the play
 * button (plays), 5 a tap on the video (pauses or plays), 6 the sound button (sound on or off).
 */
class AvatarCollectionImagesVideoActions(val fragment: AvatarCollectionImagesVideoFragment, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val player = fragment.player
        when (kind) {
            0 -> fragment.navigateBack()
            1 -> fragment.viewModel.saveVideo(fragment.filePath)
            2 -> try {
                val context = fragment.requireContext()
                val uri = FileProvider.getUriForFile(context, context.packageName, File(fragment.filePath ?: ""))
                val send = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(Intent.createChooser(send, null))
            } catch (e: IllegalArgumentException) {
                fragment.activity?.let { DialogUtils.showMessage(it, e.message) }
            }
            3 -> fragment.activity?.let { DialogUtils.showMessage(it, value as String) }
            4 -> player?.play()
            5 -> if (player?.isPlaying == true) player.pause() else player?.play()
            6 -> {
                fragment.isSoundOn = !fragment.isSoundOn
                player?.volume = if (fragment.isSoundOn) 1f else 0f
            }
            else -> Unit
        }
    }
}
