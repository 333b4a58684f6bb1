/*
 * Handles clicks on the splice paywall's play button, logging each click first. With a result
 * video, the image card is swapped for the video, playback starts and the start button shakes.
 * Without one, the selected plan is bought when the PlayPurchaseActive preference is set, and
 * otherwise the start button only shakes.
 */
package app.tutorial3

import android.animation.ObjectAnimator
import android.view.View
import app.artwork.LocalStorage
import kotlin.Unit as ClickEvent
import io.reactivex.rxjava3.functions.Consumer
import androidx.media3.exoplayer.ExoPlayer as VideoPlayerImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.activity.tutorial.old.purhase.TutorialSplicePurchaseFragment

class SplicePlayButtonHandler(
    val fragment: TutorialSplicePurchaseFragment
) : Consumer<ClickEvent> {

    override fun accept(value: ClickEvent) {
        fragment.run {
            context?.let {
                FirebaseAnalytics.getInstance(it).a(null, EventType.PaywallOnBoardingPlayButtonClick.value)
            }

            // With a result video, the click swaps the image card for the video and starts
            // playback. Otherwise it buys the selected subscription when PlayPurchaseActive is set.
            if (hasVideo == true) {
                binding.cvTutorialPurchaseImages.visibility = View.GONE
                binding.ivTutorialPurchasePlay.visibility = View.GONE
                binding.cvTutorialPurchaseVideo.visibility = View.VISIBLE

                // Playback starts only when a player exists; setPlayWhenReady(true) plays once
                // media is ready, and the cast requires an ExoPlayer.
                playerProvider?.player?.let { exoPlayer ->
                    (exoPlayer as VideoPlayerImpl).setPlayWhenReady(true)
                }

                // The keyframes move the button 25 pixels right and left twice over 500 ms and end
                // at 0, so it shakes and returns to its place.
                val animator = ObjectAnimator.ofFloat(
                    binding.btTutorialRenraRiaStart,
                    "translationX",
                    0f, 25f, -25f, 25f, -25f, 0f
                )
                animator.duration = 500 // milliseconds
                animator.start()
            } else {

                // A missing key reads as false; the !! requires the preferences to be loaded
                // before any click.
                val playPurchaseActive =
                    LocalStorage.instance.preferences?.getBoolean(
                        PreferencesKeys.PlayPurchaseActive.key, false
                    )!!
                if (playPurchaseActive) {
                    selectedProSubs?.let { pro ->
                        activity?.let { act ->
                            showLoading()
                            viewModel.purchase(act, pro.pack)
                        }
                    }
                } else {
                    val animator = ObjectAnimator.ofFloat(
                        binding.btTutorialRenraRiaStart,
                        "translationX",
                        0f, 25f, -25f, 25f, -25f, 0f
                    )
                    animator.duration = 500 // milliseconds
                    animator.start()
                }
            }
        }
    }

}
