// Stand-in for media3's ExoPlayerImpl under the made-up name the avatar video screen uses: the real
// ExoPlayer from the builder, with the members the screen calls under their inlined names.
package playback

import androidx.annotation.OptIn
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import mediacommon.PlayableItem

@OptIn(UnstableApi::class)
class VideoPlayerImpl private constructor(private val exoPlayer: ExoPlayer) : ForwardingPlayer(exoPlayer) {

    constructor(builder: PlayerBuilder) : this(builder.builder.build())

    /** The listeners, added with add(). */
    val listeners = Listeners()

    inner class Listeners {
        fun add(listener: Player.Listener) = exoPlayer.addListener(listener)
    }

    var videoScalingMode: Int
        get() = exoPlayer.videoScalingMode
        set(value) {
            exoPlayer.videoScalingMode = value
        }

    fun verifyApplicationThread() = check(exoPlayer.applicationLooper.thread == Thread.currentThread()) {
        "Player is accessed on the wrong thread"
    }

    /** Sends [messageType] with [payload] to every renderer of [trackType]. */
    fun sendRendererMessage(trackType: Int, messageType: Int, payload: Any?) {
        for (index in 0 until exoPlayer.rendererCount) {
            if (exoPlayer.getRendererType(index) == trackType) {
                exoPlayer.createMessage(exoPlayer.getRenderer(index)).setType(messageType).setPayload(payload).send()
            }
        }
    }

    fun setItem(item: PlayableItem) = exoPlayer.setMediaItem(item.toMediaItem())
}
