/*
 * Shows one page of a four-page walkthrough whose content depends on a stored walkthrough id.
 * initView reads the page number from navigation arguments, picks that page's video, texts and
 * last-page flag from one of two content sets, and passes a page event to FirebaseAnalytics.
 * observeData binds the chosen model to the views and starts its video in a player with no
 * controls. initListeners turns throttled Continue taps into a per-page event followed by
 * viewModel.onContinue(pageIndex). model is written in initView and read in observeData, so
 * initView has to run before observeData.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.newWt

import android.os.Handler
import android.os.Looper
import android.view.View
import typewriter.TypewriterAnimator
import app.base.BaseBindingFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.TutorialNewData
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import app.artwork.PlayerProvider
import app.artwork.LocalStorage as PreferencesWriter
import app.databinding.TutorialNewBinding
import app.collections.ClickableTextUtils
import navigation.TutorialNewFragmentArgs
import androidx.media3.exoplayer.ExoPlayer as VideoPlayerController
import tutorial.TutorialNewPresenterFactory
import tutorial.TutorialNewState
import com.jakewharton.rxbinding4.view.clicks as throttleClicks
import java.util.concurrent.TimeUnit

/**
 * The binding type, the state type and the presenter factory are handed to BaseBindingFragment,
 * which supplies the binding, viewModel and disposables used below.
 */
class TutorialNewFragment :
    BaseBindingFragment<TutorialNewBinding, TutorialNewState>(TutorialNewState::class.java, TutorialNewPresenterFactory) {
     /**
      * Zero-based page position from the navigation arguments. It selects the model entry, the
      * analytics events and the value passed to onContinue; valid pages are 0 to 3.
      */
     private var pageIndex: Int = 0
     /**
      * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
      */
     private lateinit var model: TutorialNewData
     /**
      * Stays null when observeData runs without a context; every use goes through a safe call.
      */
     private var videoPlayer: PlayerProvider? = null
     /**
      * Created only on the last page of walkthrough 1, in observeData.
      */
     private var typewriter: TypewriterAnimator? = null

    companion object {
        /** Read by the shared lambda class CreateServiceProvider (kind 11). */
        const val mode = 0
    }


    /**
     * Frees the player that observeData created. When videoPlayer is null, both player calls are
     * skipped.
     */
    override fun onDestroy() {
        (videoPlayer?.player as VideoPlayerController?)?.release()
        videoPlayer?.let { (it.player as VideoPlayerController).stop() }
        super.onDestroy()
    }

    // Reads a stored value of the given type, falling back to the type's default when absent
    private inline fun <reified T : Any> readPreference(key: String, default: T): T? {
        // When the shared preferences object is null, every branch yields null, so the callers' !!
        // would throw.
        val preferences = PreferencesWriter.preferences
        // Dispatch works on the reified class, so T must be exactly one of the six listed types.
        // For example, readPreference(key, 1L) takes the Long branch and calls getLong(key, 1L).
        // Any other type throws instead of reading.
        return when (T::class) {
            String::class -> preferences?.getString(key, default as? String) as T?
            Int::class -> preferences?.getInt(key, (default as? Int) ?: -1) as T?
            Boolean::class -> preferences?.getBoolean(key, (default as? Boolean) ?: false) as T?
            Float::class -> preferences?.getFloat(key, (default as? Float) ?: -1.0f) as T?
            Long::class -> preferences?.getLong(key, (default as? Long) ?: -1L) as T?
            Set::class -> preferences?.getStringSet(key, default as? MutableSet<String>) as T?
            else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
        }
    }


    override fun initView() {
        // With no arguments bundle the page defaults to 0. With arguments, the page comes from the
        // generated navigation args.
        pageIndex = arguments?.let {
            val safeArgs = TutorialNewFragmentArgs.fromBundle(it)
            safeArgs.page
        } ?: 0

        // A stored id of 1 selects the first content set. Any other value, including ones never
        // written by this fragment, selects the second.
        val wtId = readPreference(PreferencesKeys.WalkthroughId.key, 1L)!!
        // String lookups go through the view model's context. If it is null, the titles,
        // descriptions and sticker texts become null rather than failing.
        val tutorialViewModel = viewModel
        if (wtId == 1L) {
            // Each entry holds, in order, the video source, title, description, three sticker
            // labels and the last-page flag; only the fourth entry sets the flag. All four entries
            // are built and only the one at pageIndex is kept, so a page outside 0 to 3 throws
            // IndexOutOfBoundsException. Null sticker labels on pages 1 and 3 make observeData
            // hide those stickers.
            model = listOf(
                TutorialNewData(
                    "https://cdn.example/category-images/wt_1_1-2_03_26_25.mp4",
                    tutorialViewModel.context?.getString(R.string.share_a_moment_with_anyone),
                    tutorialViewModel.context?.getString(R.string.celebrities_your_crush_or_loved_ones_share_a_hug_kiss_or_bring_still_images_to_life),
                    tutorialViewModel.context?.getString(R.string.kiss),
                    tutorialViewModel.context?.getString(R.string.hug),
                    tutorialViewModel.context?.getString(R.string.bring_to_life_new),
                    false
                ),
                TutorialNewData(
                    "https://cdn.example/category-images/wt_1_2-2_03_26_25.mp4",
                    tutorialViewModel.context?.getString(R.string.meet_your_future_baby),
                    tutorialViewModel.context?.getString(R.string.create_your_future_baby_and_watch_them_come_to_life_just_with_a_tap),
                    null,
                    null,
                    null,
                    false
                ),
                TutorialNewData(
                    "https://cdn.example/category-images/wt_1_3-2_03_26_25.mp4",
                    tutorialViewModel.context?.getString(R.string.step_into_your_wildest_fantasy),
                    tutorialViewModel.context?.getString(R.string.be_a_movie_star_or_step_into_any_era_fly_battle_dragons_or_live_in_luxury_who_will_you_be),
                    tutorialViewModel.context?.getString(R.string.superhero),
                    tutorialViewModel.context?.getString(R.string.viking),
                    tutorialViewModel.context?.getString(R.string.billionare),
                    false
                ),
                TutorialNewData(
                    "https://cdn.example/category-images/wt_1_4-2_03_26_25.mp4",
                    tutorialViewModel.context?.getString(R.string.go_viral_with_trendy_effects),
                    tutorialViewModel.context?.getString(R.string.turn_objects_into_cake_make_them_explode_or_create_viral_illusions_the_hottest_trends_are_yours_to_play_with),
                    null,
                    null,
                    null,
                    true
                )
            )[pageIndex]
        } else {
            // The second set has the same layout, with its last-page flag also set only on the
            // fourth entry.
            model = listOf(
                TutorialNewData(
                    "https://cdn.example/category-images/wt_2_1_03_26_25.mp4",
                    tutorialViewModel.context?.getString(R.string.go_viral_with_trendy_effects),
                    tutorialViewModel.context?.getString(R.string.experience_yourself_in_every_reality_every_style_endless_possibilities_at_your_fingertips),
                    tutorialViewModel.context?.getString(R.string.anime),
                    tutorialViewModel.context?.getString(R.string.dream_body),
                    tutorialViewModel.context?.getString(R.string.superhero),
                    false
                ),
                TutorialNewData(
                    "https://cdn.example/category-images/wt_2_2_03_26_25.mp4",
                    tutorialViewModel.context?.getString(R.string.experience_the_luxury_life),
                    tutorialViewModel.context?.getString(R.string.sit_back_relax_and_sip_your_drink_ride_in_your_limo_or_take_your_private_jet_to_the_next_party),
                    null,
                    null,
                    null,
                    false
                ),
                TutorialNewData(
                    "https://cdn.example/category-images/wt_2_3_03_26_25.mp4",
                    tutorialViewModel.context?.getString(R.string.animate_yourself),
                    tutorialViewModel.context?.getString(R.string.pixalate_cartoonize_and_iconize_yourself_in_the_most_iconic_styles),
                    tutorialViewModel.context?.getString(R.string.irmo_pop),
                    tutorialViewModel.context?.getString(R.string.cartoon),
                    tutorialViewModel.context?.getString(R.string._3d_pixels),
                    false
                ),
                TutorialNewData(
                    "https://cdn.example/category-images/wt_2_4_03_26_25.mp4",
                    tutorialViewModel.context?.getString(R.string.impress_your_friends),
                    tutorialViewModel.context?.getString(R.string.turn_your_pics_into_fun_make_custom_chat_stickers_and_leave_your_friends_amazed),
                    null,
                    null,
                    null,
                    true
                )
            )[pageIndex]
        }

        // Picks the page event matching both the page and the walkthrough variant. The final else
        // covers page 3; any larger index has already thrown in the lookup above.
        if(pageIndex == 0){
            // The id is read again here rather than reused, with the same 1-versus-other split as
            // the content choice.
            val wtId = readPreference(PreferencesKeys.WalkthroughId.key, 1L)!!
            if (wtId == 1L) {
                val event = EventType.WalkthroughNazPage1
                // The event is only sent when the fragment is attached to a context.
                context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
            } else {
                val event = EventType.WalkthroughNazHulaPage1
                context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
            }
        }
        else if(pageIndex == 1){
            val wtId = readPreference(PreferencesKeys.WalkthroughId.key, 1L)!!
            if (wtId == 1L) {
                val event = EventType.WalkthroughNazPage2
                context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
            } else {
                val event = EventType.WalkthroughNazHulaPage2
                context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
            }
        }
        else if(pageIndex == 2){
            val wtId = readPreference(PreferencesKeys.WalkthroughId.key, 1L)!!
            if (wtId == 1L) {
                val event = EventType.WalkthroughNazPage3
                context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
            } else {
                val event = EventType.WalkthroughNazHulaPage3
                context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
            }
        }
        else{
            val wtId = readPreference(PreferencesKeys.WalkthroughId.key, 1L)!!
            if (wtId == 1L) {
                val event = EventType.WalkthroughNazPage4
                context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
            } else {
                val event = EventType.WalkthroughNazHulaPage4
                context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
            }
        }

    }

    /**
     * Event names here use the Next set, unlike the Page set sent in initView, so a page view and
     * a Continue tap can be told apart.
     */
    override fun initListeners() {
        // Cancel any previous typewriter animation
        typewriter?.let { it.cancel() }
        // throttleFirst passes the first tap and drops the others for the next 800 ms. Taps at 0,
        // 300 and 900 ms deliver only those at 0 and 900. The subscription is added to disposables
        // so the base class owns its lifetime.
        binding.btTutorialNewContinue.throttleClicks().throttleFirst(800, TimeUnit.MILLISECONDS).subscribe {
            // The when has no else branch, so a page outside 0 to 3 sends no event but still
            // reaches onContinue.
            when(pageIndex) {
                0 -> {
                    val wtId = readPreference(PreferencesKeys.WalkthroughId.key, 1L)!!
                    if (wtId == 1L) {
                        val event = EventType.WalkthroughNazNext1
                        context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
                    } else {
                        val event = EventType.WalkthroughNazHulaNext1
                        context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
                    }
                }
                1 -> {
                    val wtId = readPreference(PreferencesKeys.WalkthroughId.key, 1L)!!
                    if (wtId == 1L) {
                        val event = EventType.WalkthroughNazNext2
                        context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
                    } else {
                        val event = EventType.WalkthroughNazHulaNext2
                        context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
                    }
                }
                2 -> {
                    val wtId = readPreference(PreferencesKeys.WalkthroughId.key, 1L)!!
                    if (wtId == 1L) {
                        val event = EventType.WalkthroughNazNext3
                        context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
                    } else {
                        val event = EventType.WalkthroughNazHulaNext3
                        context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
                    }
                }
                3 -> {
                    val wtId = readPreference(PreferencesKeys.WalkthroughId.key, 1L)!!
                    if (wtId == 1L) {
                        val event = EventType.WalkthroughNazNext4
                        context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
                    } else {
                        val event = EventType.WalkthroughNazHulaNext4
                        context?.let { FirebaseAnalytics.getInstance(it).a(null, event.value) }
                    }
                }
            }
            // Runs after the event for every accepted tap, passing the current page so the view
            // model can decide where to go next.
            viewModel.onContinue(pageIndex)
        }.also { disposables.add(it) }
    }

    override fun observeData() {
        // Without a context no player is created, and the rest of the video setup quietly does
        // nothing.
        videoPlayer = context?.let { PlayerProvider(it) }
        // Both controller flags are cleared so the video shows without playback controls or any
        // automatic control overlay.
        binding.exoPlayer.controllerAutoShow = false
        binding.exoPlayer.useController = false
        binding.exoPlayer.resizeMode = 4
        // The view is attached to the player before the source is set. playWhenReady then starts
        // playback as soon as the source is ready.
        binding.exoPlayer.player = videoPlayer?.player
        // Uses the model chosen in initView.
        videoPlayer?.setSource(model.videoData)
        (videoPlayer?.player as VideoPlayerController?)?.playWhenReady = true
        
        // Set up visibility and text content
        if(model.isLast) {
            // The special call-to-action block appears only on the last page of walkthrough 1. The
            // last page of walkthrough 2 and every earlier page hide it.
            val wtId = readPreference(PreferencesKeys.WalkthroughId.key, 1L)!!
            if (wtId == 1L) {
                binding.llSpecialCta.visibility = View.VISIBLE
                // Create new typewriter instance
                typewriter = TypewriterAnimator(binding.tvTutorialNewAnim)
                Handler(Looper.getMainLooper()).postDelayed({
                }, 500)

            }else{
                binding.llSpecialCta.visibility = View.GONE
            }
        } else {
            binding.llSpecialCta.visibility = View.GONE
        }

        // The text is set first and the gradient applied afterwards, using the three subscription
        // title colours. The gradient is skipped when there is no context.
        binding.tvTutorialNewTitle.text = model.title

        context?.let {
            ClickableTextUtils.applyGradient(binding.tvTutorialNewTitle,
                it.getColor(R.color.subs_title_start),
                it.getColor(R.color.subs_title_center),
                it.getColor(R.color.subs_title_end)
            )
        }

        // May be null when the string lookup in initView had no context.
        binding.tvTutorialNewDesc.text = model.desc


        // Each sticker follows the same rule: null or empty text hides it, and any other text
        // shows it with that label. For example, page 2 of either walkthrough has three null
        // labels and shows no stickers.
        if(model.topStickerText.isNullOrEmpty()){
            binding.tvTopSticker.visibility = View.GONE
        } else {
            binding.tvTopSticker.visibility = View.VISIBLE
            binding.tvTopSticker.text = model.topStickerText
        }
        // Same rule for the middle sticker.
        if(model.middleStickerText.isNullOrEmpty()){
            binding.tvMiddleSticker.visibility = View.GONE
        } else {
            binding.tvMiddleSticker.visibility = View.VISIBLE
            binding.tvMiddleSticker.text = model.middleStickerText
        }
        // Same rule for the bottom sticker.
        if(model.bottomStickerText.isNullOrEmpty()){
            binding.tvBottomSticker.visibility = View.GONE
        } else {
            binding.tvBottomSticker.visibility = View.VISIBLE
            binding.tvBottomSticker.text = model.bottomStickerText
        }
    }
}
