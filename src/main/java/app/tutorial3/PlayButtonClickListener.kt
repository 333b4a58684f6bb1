/*
 * Handles clicks on the onboarding paywall's play button, taking each Unit it accepts as one
 * click. Each click is logged to analytics when a context exists, and then the fragment's
 * autoPlayVideo flag picks the path. If the flag is true, the image card is swapped for the video
 * card, the player starts and the start button shakes. Otherwise a stored boolean either starts a
 * purchase of the selected package or shakes the button.
 */
package app.tutorial3

import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.FragmentActivity
import kotlin.Unit as ClickEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.activity.tutorial.old.purhase.TutorialPurchaseFragment
import app.artwork.PlayerProvider
import app.artwork.LocalStorage as PreferencesWriter
import androidx.media3.exoplayer.ExoPlayer as VideoPlayerImpl
import io.reactivex.rxjava3.functions.Consumer
import kotlin.reflect.KClass

/**
 * Reads the fragment's binding, player, adapter and view model on every click, so it uses their
 * current values, not the ones present at construction.
 */
class PlayButtonClickListener constructor(p1: TutorialPurchaseFragment) : Consumer<ClickEvent> {
    val fragment: TutorialPurchaseFragment = p1

    override fun accept(p0: ClickEvent) {
        val type: EventType = EventType.PaywallOnBoardingPlayButtonClick
        val context: Context? = this.fragment.getContext()
        if (context != null) {
            // Without a context only the analytics call is skipped; the rest of the click still
            // runs.
            FirebaseAnalytics.getInstance(context).a(null, type.value)
        }
        if (this.fragment.autoPlayVideo == true) {
            // The images and play icon are hidden and the video card is shown.
            this.fragment.binding.cvTutorialPurchaseImages.setVisibility(View.GONE)
            this.fragment.binding.ivTutorialPurchasePlay.setVisibility(View.GONE)
            this.fragment.binding.cvTutorialPurchaseVideo.setVisibility(View.VISIBLE)
            val p: PlayerProvider? = this.fragment.videoPlayer
            (p?.player as VideoPlayerImpl?)?.playWhenReady = true

            val objectAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(this.fragment.binding.btTutorialPurchaseStart, "translationX", 0.0f, 25.0f, - 25.0f, 25.0f, - 25.0f, 0.0f)
            objectAnimator.setDuration(500)
            objectAnimator.start()
          }
        else {
            // Typed read of the stored flag; only the Boolean branch matches here
            val key: String = PreferencesKeys.PlayPurchaseActive.key
            val defaultValue: Boolean = false
            val valueType: KClass<*> = Boolean::class
            val stored: Boolean? = when (valueType) {
                String::class -> {
                    val preferences: SharedPreferences? = PreferencesWriter.preferences
                    preferences?.getString(key, defaultValue as? String) as Boolean?
                }
                Int::class -> {
                    val preferences: SharedPreferences? = PreferencesWriter.preferences
                    preferences?.getInt(key, (defaultValue as? Int) ?: -1) as Boolean?
                }
                Boolean::class -> {
                    val preferences: SharedPreferences? = PreferencesWriter.preferences
                    preferences?.getBoolean(key, defaultValue)
                }
                Float::class -> {
                    val preferences: SharedPreferences? = PreferencesWriter.preferences
                    preferences?.getFloat(key, (defaultValue as? Float) ?: -1.0f) as Boolean?
                }
                Long::class -> {
                    val preferences: SharedPreferences? = PreferencesWriter.preferences
                    preferences?.getLong(key, (defaultValue as? Long) ?: -1L) as Boolean?
                }
                Set::class -> {
                    val preferences: SharedPreferences? = PreferencesWriter.preferences
                    @Suppress("UNCHECKED_CAST")
                    preferences?.getStringSet(key, defaultValue as? Set<String>) as Boolean?
                }
                else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
            }
            // stored is null only when the preferences object is null, and then !! throws. A
            // missing key reads as the default false and leads to the shake.
            if (stored!!) {
                // With no selected package or no activity, the click does nothing more: no
                // loading, no purchase and no shake.
                val proSubs: ProSubs? = this.fragment.purchaseAdapter?.getSelectedProSubs()
                if (proSubs != null) {
                    val activity: FragmentActivity? = this.fragment.getActivity()
                    if (activity != null) {
                        // Loading shows before purchase runs; a view model of any other class
                        // throws at the TutorialPurchaseViewModel cast.
                        this.fragment.showLoading()
                        (this.fragment.viewModel as TutorialPurchaseViewModel).purchase(activity, proSubs.pack)
                      }
                  }
            } else {
              val objectAnimator2: ObjectAnimator =
              ObjectAnimator.ofFloat(this.fragment.binding.btTutorialPurchaseStart, "translationX", 0.0f, 25.0f, - 25.0f, 25.0f, - 25.0f, 0.0f)
              objectAnimator2.setDuration(500)
              objectAnimator2.start()
            }
          }
      }
}
