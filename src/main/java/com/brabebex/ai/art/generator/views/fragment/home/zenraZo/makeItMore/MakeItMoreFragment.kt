/*
 * Runs a screen with two text inputs, a muted looping video and two create buttons, of which
 * updateProVisibility shows just one. readArguments copies the navigation arguments into fields
 * that applyColors (title) and updateProVisibility (proLimit) read later. If readArguments has not
 * run first, those fields are still null and the defaults apply. bindViewModel links the inputs to
 * the view model and subscribes observers that close the keyboard, pop the back stack or call
 * handleCreateClick. Each observer is added to disposeBag.
 */
package com.brabebex.ai.art.generator.views.fragment.home.zenraZo.makeItMore

import ag.MakeItMoreArgs
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import bi.GenerationCounter
import app.artwork.LocalStorage
import app.artwork.PreferenceReader as SubscriptionPermissions
import app.artwork.DarkModeColors as ThemeResolver
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import app.state.GenerationFlags as GenerationStatus
import gi.AppEvent
import bus.RxBus
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import extensions.glideLoadVideoWithResource as loadRawVideo
import base.BaseFragment
import xh.FragmentMakeItMoreBinding
import zi.MakeItMoreViewModel
import com.brabebex.ai.art.generator.base.customviews.bind
import com.brabebex.ai.art.generator.views.activity.main.hideBottomNavigation

class MakeItMoreFragment :
    BaseFragment<MakeItMoreViewModel, FragmentMakeItMoreBinding>(
        MakeItMoreViewModel::class.java,
        FragmentMakeItMoreBinding::inflate
    ) {

    /**
     * Logs a screen-view bundle on every resume.
     */
    override fun onResume() {
        super.onResume()
        val screen = EventScreen.MakeItMore
        // With no context the instance is null, so the safe call on the last line logs nothing.
        val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle()
        bundle.putString("screen_name", screen.value)
        bundle.putString("screen_class", "MakeItMoreFragment")
        firebaseAnalytics?.a(bundle, "screen_view")
    }

    /**
     * Holds the player handed over when the video is prepared. It stays null until then.
     */
    var mediaPlayer: MediaPlayer? = null

    var title: String? = null
    var subtitle: String? = null
    var initialCount: Int? = null
    var proLimit: Int? = null
    var autoPlay: Boolean = true

    /**
     * Expects the host activity to be MainActivity, because the cast here has no fallback.
     */
    override fun readArguments() {
        (binding.toolbar.ivToolbarLogo as ImageView).visibility = View.GONE

        (activity as MainActivity).hideBottomNavigation()

        // Each field parses the arguments bundle again. When arguments is null, the field stays
        // null and the later defaults take over.
        title = arguments?.let { MakeItMoreArgs.fromBundle(it).title }
        subtitle = arguments?.let { MakeItMoreArgs.fromBundle(it).subtitle }
        initialCount = arguments?.let { MakeItMoreArgs.fromBundle(it).initialCount }
        proLimit = arguments?.let { MakeItMoreArgs.fromBundle(it).proLimit }
    }

    /**
     * Every observer below goes into disposeBag, so its lifetime follows that bag's disposal.
     */
    override fun bindViewModel() {
        binding.firstInput.bind(viewModel.firstInputState, disposeBag)
        binding.secondInput.bind(viewModel.secondInputState, disposeBag)

        // Starts the video on the main thread 85 ms after binding. applyColors also posts a start
        // through rootLayout.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.vvMoreCharacterVideo.start()
        }, 85)

        // Skipped when the fragment has no view yet. Otherwise the observer closes the soft
        // keyboard for the root window with no extra flags.
        view?.let { rootView ->
            val touchObservable = uj.f_2(rootView, tj.a_2.a)
            val touchObserver = lo.e_2 {
                val inputMethodManager =
                    rootView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(rootView.windowToken, 0)
            }
            touchObservable.subscribe(touchObserver)
            disposeBag.add(touchObserver)
        }

        // Each of the two inputs feeds both its updates and its actions streams into
        // handleCreateClick. That makes four separate observers.
        val firstUpdatesObserver = lo.e_2 {
            handleCreateClick()
        }
        viewModel.firstInputState.updates.subscribe(firstUpdatesObserver)
        disposeBag.add(firstUpdatesObserver)

        val firstActionsObserver = lo.e_2 {
            handleCreateClick()
        }
        viewModel.firstInputState.actions.subscribe(firstActionsObserver)
        disposeBag.add(firstActionsObserver)

        val secondUpdatesObserver = lo.e_2 {
            handleCreateClick()
        }
        viewModel.secondInputState.updates.subscribe(secondUpdatesObserver)
        disposeBag.add(secondUpdatesObserver)

        val secondActionsObserver = lo.e_2 {
            handleCreateClick()
        }
        viewModel.secondInputState.actions.subscribe(secondActionsObserver)
        disposeBag.add(secondActionsObserver)

        val backObserver = lo.e_2 {
            findNavController().popBackStack()
        }
        // With throttleFirst(800 ms), only the first emission in each 800 ms window gets through.
        // For example, emissions at 0, 300 and 900 ms let through 0 and 900.
        uj.b_2(binding.toolbar.ivToolbarBack)
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .subscribe(backObserver)
        disposeBag.add(backObserver)

        val createObserver = lo.e_2 {
            handleCreateClick()
        }
        // The regular and pro create buttons share the same 800 ms throttle and the same handler.
        uj.b_2(binding.btMoreCharacterCreate).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(createObserver)
        disposeBag.add(createObserver)

        val createProObserver = lo.e_2 {
            handleCreateClick()
        }
        uj.b_2(binding.btMoreCharacterCreatePro).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(createProObserver)
        disposeBag.add(createProObserver)

        val eventObserver = lo.e_2 {
            handleCreateClick()
        }
        // Any AppEvent posted on RxBus reaches handleCreateClick, whatever its payload.
        RxBus.listen(AppEvent::class.java).subscribe(eventObserver)
        disposeBag.add(eventObserver)
    }

    /**
     * Each themed call passes a pair of resources, and ThemeResolver picks one of them. When
     * context is null, all of this theming is skipped, but the steps after the block still run.
     */
    override fun applyColors() {
        context?.let { ctx ->
            binding.rootLayout.setBackgroundColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.dark_primary,
                    R.color.primary
                )
            )

            (binding.toolbar.ivToolbarLogo as ImageView).setImageResource(
                ThemeResolver.themedDrawable(
                    R.drawable.ic_logo_square_white,
                    R.drawable.ic_logo_square
                )
            )

            // The back icon is the only toolbar image set without a cast.
            binding.toolbar.ivToolbarBack.setImageResource(
                ThemeResolver.themedDrawable(
                    R.drawable.ic_back_white,
                    R.drawable.ic_back
                )
            )

            (binding.toolbar.clToolbar as ConstraintLayout).setBackgroundColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.dark_primary,
                    R.color.primary
                )
            )

            (binding.toolbar.tvToolbarLabel as TextView).setTextColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.primary,
                    R.color.primary_dark
                )
            )

            binding.tvFirstLabel.setTextColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.primary,
                    R.color.primary_dark
                )
            )
            binding.tvSecondLabel.setTextColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.primary,
                    R.color.primary_dark
                )
            )

            binding.toolbar.tvToolbarTitle.setTextColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.new_gray,
                    R.color.edittext_hint
                )
            )

            binding.contentLayout.setBackgroundColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.dark_primary,
                    R.color.primary
                )
            )

            binding.tvDescription.setTextColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.primary,
                    R.color.primary_dark
                )
            )

            binding.cardContainer.setCardBackgroundColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.dark_divider,
                    R.color.primary
                )
            )

            // The pro button gets its background from setBackgroundButton rather than
            // setBackground.
            binding.btMoreCharacterCreatePro.setBackgroundButton(
                ThemeResolver.themedDrawable(
                    R.drawable.bg_button_gradient_dark,
                    R.drawable.bg_button_gradient
                )
            )
            binding.btMoreCharacterCreatePro.setTextColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.primary_dark,
                    R.color.primary
                )
            )

            binding.btMoreCharacterCreate.setBackgroundButton(
                ThemeResolver.themedDrawable(
                    R.drawable.bg_button_white,
                    R.drawable.bg_button
                )
            )

            binding.btMoreCharacterCreate.setTextColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.primary_dark,
                    R.color.primary
                )
            )

            // Both inputs get the same pair of backgrounds and text colours.
            binding.firstInput.setBackground(
                ThemeResolver.themedDrawable(
                    R.drawable.bg_text_input_more_dark,
                    R.drawable.bg_text_input_more
                )
            )

            binding.secondInput.setBackground(
                ThemeResolver.themedDrawable(
                    R.drawable.bg_text_input_more_dark,
                    R.drawable.bg_text_input_more
                )
            )

            binding.firstInput.setTextColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.primary,
                    R.color.primary_dark
                )
            )

            binding.secondInput.setTextColor(
                ThemeResolver.themedColor(
                    ctx,
                    R.color.primary,
                    R.color.primary_dark
                )
            )
        }

        // Without a title argument, the toolbar falls back to the app name string. requireContext
        // throws if the fragment is detached.
        binding.toolbar.tvToolbarTitle.text = title ?: requireContext().getString(R.string.ai_art_generator)

        binding.vvMoreCharacterVideo.loadRawVideo(R.raw.make_it_more)
        // Volume (0f, 0f) mutes both channels, and looping replays the clip. mediaPlayer is set
        // only once preparation completes.
        binding.vvMoreCharacterVideo.setOnPreparedListener {
            mediaPlayer = it
            mediaPlayer?.setVolume(0f, 0f)
            mediaPlayer?.isLooping = true
        }

        // Queues a start after the root layout's current layout pass.
        binding.rootLayout.post {
            binding.vvMoreCharacterVideo.start()
        }

        // Returning true lets every draw pass continue unchanged.
        binding.contentLayout.viewTreeObserver.addOnPreDrawListener {
            true
        }
        updateProVisibility()
    }

    /**
     * Decides which of the two create buttons is shown. It uses the stored active version, the PRO
     * permission and the generation count.
     */
    fun updateProVisibility() {
        val storage = LocalStorage.shared
        val key = PreferencesKeys.ActiveVersion.key
        // Because valueClass is fixed to Int::class, only the getInt branch is reached, with a
        // default of 0. If preferences is null, activeVersion is null and counts as not active.
        val defaultValue: Int? = 0
        val valueClass: KClass<*> = Int::class
        val activeVersion: Int? = when (valueClass) {
            String::class -> storage.preferences?.getString(key, defaultValue as? String) as Int?
            Int::class -> storage.preferences?.getInt(key, defaultValue ?: -1)
            Boolean::class -> storage.preferences?.getBoolean(key, (defaultValue as? Boolean) ?: false) as Int?
            Float::class -> storage.preferences?.getFloat(key, (defaultValue as? Float) ?: -1.0f) as Int?
            Long::class -> storage.preferences?.getLong(key, (defaultValue as? Long) ?: -1L) as Int?
            Set::class -> storage.preferences?.getStringSet(key, defaultValue as? Set<String>) as Int?
            else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
        }

        // Active version 68 always shows the regular create button
        val isActiveVersion = activeVersion != null && activeVersion == 68
        // A matching version or PRO permission hides the pro button and shows the regular one,
        // whatever the counts are.
        if (isActiveVersion || SubscriptionPermissions.hasPermission(AppSubscriptionPermissionType.PRO)) {
            binding.btMoreCharacterCreatePro.visibility = View.GONE
            binding.btMoreCharacterCreate.visibility = View.VISIBLE
        } else {
            val creationCount = GenerationCounter.createdCount
            // A proLimit argument overrides the shared freeLimit.
            val currentLimit = proLimit ?: GenerationCounter.freeLimit

            // The pro button is visible while creationCount is below the limit, and the regular
            // one from the limit on. For example, with a limit of 3, a count of 2 shows pro and a
            // count of 3 shows regular.
            val limitReached = creationCount >= currentLimit
            binding.btMoreCharacterCreatePro.visibility = if (limitReached) View.GONE else View.VISIBLE
            binding.btMoreCharacterCreate.visibility = if (limitReached) View.VISIBLE else View.GONE
        }
    }

    /**
     * Every subscription in bindViewModel ends here. Its branch is chosen by the two shared
     * generation flags.
     */
    private fun handleCreateClick() {
        // With an image in progress, the message depends on the video flag. Both flags set asks
        // the user to wait. Only the image flag set says videos can still be created.
        if (GenerationStatus.isImageInProgress) {
            if (GenerationStatus.isVideoInProgress) {
                viewModel.messages.post(getString(R.string.please_wait_until_your_creations_are_complete))
            } else {
                viewModel.messages.post(getString(R.string.your_image_is_in_progress_you_can_still_create_ai_videos))
            }
        } else {
            var language = "en"

            // Reads the first input's current value. A null value is passed on as an empty string,
            // and the callback overwrites the local language that starts as "en".
            val text = viewModel.firstInputState.currentValue() as String?

            fo.a_2.a(text ?: "") { detectedLanguage ->
                language = detectedLanguage
            }
        }
    }
}
