package avatarvideo

import android.view.View
import androidx.media3.common.Player
import com.brabebex.ai.art.generator.views.fragment.avatar.collectionImages.video.AvatarCollectionImagesVideoFragment

/** The avatar video's player events: the preview and the play button hide while it plays and show again when it stops. */
class AvatarCollectionImagesVideoPlayerListener(val fragment: AvatarCollectionImagesVideoFragment) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val visibility = if (isPlaying) View.GONE else View.VISIBLE
        fragment.binding.ivAvatarCollectionImagesVideoPreview.visibility = visibility
        fragment.binding.rlAvatarCollectionImagesVideoPlay.visibility = visibility
    }
}
