package app.tutorial

import android.media.MediaPlayer
import app.premium.ProFragment
import com.brabebex.ai.art.generator.views.activity.tutorial.newWt.purchase.splice.SpliceTutorialProFragment
import renraria.RenraRiaDialogFragment

/**
 * Starts a paywall's top video once it is prepared and keeps it looping; the screen keeps the
 * player to release it when it goes. Kind 0 is the walkthrough splice paywall, 1 the pro paywall,
 * 2 the splice dialog.
 */
class SplicePreparedListener(private val kind: Int, private val owner: Any) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        when (kind) {
            0 -> (owner as SpliceTutorialProFragment).mediaPlayer = mediaPlayer
            1 -> (owner as ProFragment).mediaPlayer = mediaPlayer
            else -> (owner as RenraRiaDialogFragment).mediaPlayer = mediaPlayer
        }
        mediaPlayer.isLooping = true
        mediaPlayer.start()
    }
}
