// Stand-in for media3's ExoPlayer.Builder under the made-up name the avatar video screen uses (built once).
package playback

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

class PlayerBuilder(val context: Context) {
    @JvmField
    var built = false

    val builder = ExoPlayer.Builder(context)
}
