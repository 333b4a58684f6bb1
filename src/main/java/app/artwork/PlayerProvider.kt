package app.artwork

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Owns one looping, muted video player for a screen or list row; the caller attaches player to a
 * PlayerView, sets the video and starts it.
 */
class PlayerProvider(context: Context) {
    val player: ExoPlayer = ExoPlayer.Builder(context).build().apply {
        repeatMode = Player.REPEAT_MODE_ALL
        volume = 0f
    }

    /** Sets and prepares the video at the URL (or content/resource URI); the caller starts it. */
    fun setVideoUrl(url: String) = setSource(Uri.parse(url))

    /** The same as setVideoUrl, under the name the purchase screen calls. */
    fun pushAudio(url: String) = setVideoUrl(url)

    fun setSource(url: String) = setVideoUrl(url)

    fun setSource(uri: Uri) {
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
    }
}
