/*
 * Runs the prompt screen. The user types a prompt, picks a square, portrait or landscape ratio,
 * may see an input photo, and submits the prompt through ServiceHolder. Lifecycle hooks read the
 * chosen artwork and photo from the fragment arguments, fetch inspiration items into a
 * three-column grid, apply theme colors, and decide whether the ad buttons or the pro button show.
 * Clicks, text events, rewarded ad streams and app-wide EventHub events each go to a
 * PromtEventHandler tagged with an integer case, and every subscription is kept in the shared
 * disposables set. Counters in local storage track screen opens, which request an in-app review on
 * multiples of fifteen, and how often the journey dialog's loading step has played.
 */
package com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt

import app.prompt.PromptListCallback
import app.prompt.PromtAnimator
import app.prompt.PromtBindingInflater
import app.prompt.PromtCodecUtils
import app.prompt.PromtEventHandler
import app.prompt.PromtJourneyAdapter
import app.prompt.PromtJourneyHandler
import app.prompt.ArtworkCallbacks as PromtJourneyUseHandler
import app.prompt.PromtLayoutListener
import app.prompt.PromtSpanSizeLookup
import app.prompt.PromtViewModel
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.artwork.ArtworkListener
import app.artwork.ArtworkManager
import app.artwork.DarkModeColors
import app.artwork.DeviceRequests
import app.artwork.PreferenceReader
import app.artwork.LocalStorage as PreferencesWriter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.requests.create.InspirationsRequest
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.utils.enums.RatioType
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.touches
import ads.RewardedAdManager
import app.events.EventChangeInputImage
import app.events.EventHub
import app.events.EventToggleEnabled
import app.events.TabChangeEvent
import observers.ConsumerObserver
import app.startup.MultiStepFunction as ViewClickAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import lb.TextFilter
import app.navigation.tutorial.ReviewFlowListener
import app.base.BaseBindingFragment
import app.state.GenerationFlags
import t7.ServiceHolder
import app.ui2.DispatchLambda2 as ArtworkClickAction
import app.collections.ArrayUtils
import app.databinding.PromtBinding
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Reads a value of type [T] from the local storage preferences, falling back to [default].
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> readPreference(storage: PreferencesWriter, key: String, default: T?): T? {
    // A null preferences object makes every branch return null instead of any default. When
    // default is null or of another type, these fallbacks apply: -1 for Int, Float and Long, false
    // for Boolean, and null for String and Set. For example, readPreference<Int>(s, k, 1) returns
    // 1 for a missing key and 7 for a stored 7.
    val prefs = storage.preferences
    // The branch is chosen from the reified type argument, so callers name T explicitly, as in
    // readPreference<Int>. Any type not listed throws UnsupportedOperationException.
    return when (T::class) {
        String::class -> prefs?.getString(key, default as? String) as T?
        Int::class -> prefs?.getInt(key, (default as? Int) ?: -1) as T?
        Boolean::class -> prefs?.getBoolean(key, (default as? Boolean) ?: false) as T?
        Float::class -> prefs?.getFloat(key, (default as? Float) ?: -1.0f) as T?
        Long::class -> prefs?.getLong(key, (default as? Long) ?: -1L) as T?
        Set::class -> prefs?.getStringSet(key, default as? MutableSet<String>) as T?
        else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
    }
}

/**
 * Implements ArtworkListener so ArtworkManager can deliver messages and start or finish calls for
 * an art type. The handler objects built in initListeners and showJourneyDialog receive this
 * fragment as their first argument.
 */
class PromtFragment : BaseBindingFragment<PromtBinding, PromtViewModel>(
    PromtViewModel::class.java,
    PromtBindingInflater

), ArtworkListener {

    /**
     * The style chosen before this screen, decoded from the arguments in onActivityCreated. It is
     * null when there are no arguments. Its id, title and criteria drive the inspiration request,
     * the adapter title, the input image block and prompt validation.
     */
    @JvmField
    var artwork: AIArtwork? = null
    /**
     * A copy of artwork.param taken once in onActivityCreated. It does not follow later changes to
     * artwork.
     */
    @JvmField
    var artworkParam: String? = null
    /**
     * The photo passed in the arguments, read in initView. Glide shows it only when the artwork
     * requires at least one input image.
     */
    @JvmField
    var imageUri: Uri? = null
    /**
     * The inspiration grid adapter, created with an empty list in onActivityCreated. It stays null
     * if the fragment has no context at that point.
     */
    @JvmField
    var adapter: PromtJourneyAdapter? = null
    /**
     * The currently selected output ratio. initView sets SQUARE, which matches the selected
     * background observeData gives the square row, and selectRatio changes it.
     */
    var ratioType: RatioType? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // PromtCodecUtils decodes the arguments bundle here for the artwork; initView decodes the
        // same bundle again for the photo.
        artwork = arguments?.let { PromtCodecUtils.fromBundle(it).param }
        artworkParam = artwork?.param
        // The title falls back to the ai_art_generator string when there is no artwork or it has
        // no title.
        adapter = context?.let {
            PromtJourneyAdapter(
                it,
                artwork?.title ?: it.getString(R.string.ai_art_generator),
                ArrayList<GetVideoJourneyData>()
            )
        }

        // Requests inspirations for this artwork's id, or for id 1 when no artwork was passed.
        // PromptListCallback receives the result together with the view model.
        viewModel.createService.fetchInspirations(
            InspirationsRequest(artwork?.id ?: 1),
            PromptListCallback(viewModel)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with ArtworkManager.addListener in initView.
        ArtworkManager.removeListener(this)
        val storage = PreferencesWriter.shared
        val keys: PreferencesKeys = PreferencesKeys.PromtHighlightActive
        // A missing key defaults to true here, so a key never written is also saved as false. Once
        // the flag is false, later destroys skip the save.
        if (readPreference<Boolean>(storage, keys.key, true) == true) {
            storage.save(false, keys.key)
        }
    }

    override fun onResume() {
        super.onResume()
        val screen = EventScreen.CreatePage
        // No event is logged without a context, because analytics is then null.
        val analytics = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle()
        // screen_view, screen_name and screen_class are the standard Firebase Analytics
        // screen-tracking event and parameters.
        bundle.putString("screen_name", screen.value)
        bundle.putString("screen_class", "PromtFragment")
        analytics?.logEvent("screen_view", bundle)
    }

    override fun onMessage(message: String) {
        // Any message from ArtworkManager ends the loading state. The text itself is not shown
        // here.
        dismissLoading()

        // Users without the BOTH subscription permission get a rewarded ad loaded for the current
        // activity.
        if (!PreferenceReader.hasPermission(AppSubscriptionPermissionType.BOTH)) {
            activity?.let { RewardedAdManager.loadRewardedAd(it) }
        }
    }


    override fun initView() {
        // Pairs with removeListener in onDestroy.
        ArtworkManager.addListener(this)
        val storage = PreferencesWriter.shared
        val keys: PreferencesKeys = PreferencesKeys.OpenPromtScreenCount
        // A missing key reads as 1, so the first open stores 2 and each later open adds one.
        // observeData reads the same key to decide on a review request.
        val openCount = readPreference<Int>(storage, keys.key, 1)
        storage.save(openCount?.plus(1), keys.key)

        // Read from the same arguments that onActivityCreated decodes for the artwork; null
        // without arguments.
        imageUri = arguments?.let { PromtCodecUtils.fromBundle(it).photoUri }
        ratioType = RatioType.SQUARE
        RewardedAdManager.loadDailyCounts()

        viewModelEnabled = true
    }

    override fun onFinished(type: AIArtworkArtType) {
        // Any finished art type dismisses loading and then calls exitApp.
        dismissLoading()
        exitApp()
    }

    override fun onStarted(type: AIArtworkArtType) {

    }

    override fun initListeners() {
        // These three buttons and the text input are bound to view model objects whose streams are
        // subscribed further down. Each control therefore shares one object for binding and
        // events.
        binding.btPromtGoProBottom.bind(viewModel.createProButton, disposables)
        binding.btPromtGoPro.bind(viewModel.createAdButton, disposables)
        binding.btPromtGoProBottomDrawMore.bind(viewModel.createAdProButton, disposables)
        binding.edtPromtInput.bind(viewModel.promtInput, disposables)

        // throttleFirst passes the first click and drops further clicks for 800 ms, so a quick
        // double tap on back yields one event. Each PromtEventHandler receives this fragment plus
        // an integer that selects its case. In this class the cases run from 0 to 21, and each
        // integer is used once.
        disposables.add(
            binding.ivPromtBack.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 10)))
        )

        // The three ratio rows use a shorter 150 ms window. Cases 13, 14 and 15 belong to square,
        // portrait and landscape.
        disposables.add(
            binding.llPromtRatioSquare.clicks().throttleFirst(150L, TimeUnit.MILLISECONDS)
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 13)))
        )
        disposables.add(
            binding.llPromtRatioPortrait.clicks().throttleFirst(150L, TimeUnit.MILLISECONDS)
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 14)))
        )
        disposables.add(
            binding.llPromtRatioLandscape.clicks().throttleFirst(150L, TimeUnit.MILLISECONDS)
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 15)))
        )

        // Raw touches on the root view are not throttled, so case 16 receives every touch event.
        // Nothing is subscribed while the fragment has no view.
        view?.let {
            disposables.add(
                it.touches().subscribeWith(ConsumerObserver(PromtEventHandler(this, 16)))
            )
        }

        // Editor events from the prompt input: case 17 for edit and case 18 for submit.
        disposables.add(
            viewModel.promtInput.onEditInvoked
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 17)))
        )

        disposables.add(
            viewModel.promtInput.onSubmitInvoked.subscribeWith(
                ConsumerObserver(
                    PromtEventHandler(
                        this,
                        18
                    )
                )
            )
        )


        // Taps on the input image container use the same 800 ms window as back.
        disposables.add(
            binding.clPromtInputImage.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 19)))
        )

        // Shuffle allows one tap per 50 ms, the shortest window on this screen.
        disposables.add(
            binding.ivPromtShuffle.clicks().throttleFirst(50L, TimeUnit.MILLISECONDS)
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 20)))
        )

        // Cases 0 to 3 follow the view model button streams: pro invoke, ad start, ad invoke and
        // the draw-more invoke.
        disposables.add(
            viewModel.createProButton.onInvoked
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 0)))
        )

        disposables.add(
            viewModel.createAdButton.onStarted
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 1)))
        )

        disposables.add(
            viewModel.createAdButton.onInvoked
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 2)))
        )

        disposables.add(
            viewModel.createAdProButton.onInvoked.subscribeWith(
                ConsumerObserver(
                    PromtEventHandler(
                        this,
                        3
                    )
                )
            )
        )

        // Cases 4 and 12 listen to app-wide EventHub streams for input image changes and tab
        // changes. Cases 5 to 8 follow the rewarded ad manager's reward, display failure, loaded
        // and load failure streams.
        disposables.add(
            EventHub.createStream(EventChangeInputImage::class.java)
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 4)))
        )

        disposables.add(
            RewardedAdManager.rewardEvents
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 5)))
        )

        disposables.add(
            RewardedAdManager.displayFailures
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 6)))
        )

        disposables.add(
            RewardedAdManager.loadedEvents
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 7)))
        )

        disposables.add(
            RewardedAdManager.loadFailures
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 8)))
        )

        // Cases 9 and 11 handle the view model's ad and pro action streams.
        disposables.add(
            viewModel.adAction.subscribeWith(ConsumerObserver(PromtEventHandler(this, 9)))
        )

        disposables.add(
            viewModel.proAction.subscribeWith(ConsumerObserver(PromtEventHandler(this, 11)))
        )

        // Inspiration item clicks are subscribed on the io scheduler and observed on the main
        // thread, so PromtJourneyHandler runs on the main thread. Nothing is subscribed when the
        // adapter or its click stream is null.
        adapter?.itemClickAction?.let { itemClicks ->
            disposables.add(
                itemClicks
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(ConsumerObserver(PromtJourneyHandler(this)))
            )
        }

        disposables.add(
            EventHub.createStream(TabChangeEvent::class.java)
                .subscribeWith(ConsumerObserver(PromtEventHandler(this, 12)))
        )
    }

    override fun observeData() {
        // Theme styling: each resolveDarkColor or selectThemeColor call picks one of two colors or
        // resources for a widget. The whole block is skipped when there is no context.
        context?.let { ctx ->
            binding.promtInputBg.setBackgroundColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.dark_primary, R.color.primary)
            )
            binding.promtLayout.setBackgroundColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.dark_primary, R.color.primary)
            )
            binding.ivPromtBack.setImageResource(
                DarkModeColors.selectThemeColor(2131231117, 2131231116)
            )
            binding.textPromtTitle.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark)
            )
            binding.textPromtInstruction.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark)
            )
            binding.btPromtGoPro.setBackgroundButton(
                DarkModeColors.selectThemeColor(
                    R.drawable.bg_button_white,
                    R.drawable.bg_button
                )
            )
            binding.btPromtGoPro.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary_dark, R.color.primary)
            )
            binding.btPromtGoProBottom.setBackgroundButton(
                DarkModeColors.selectThemeColor(
                    R.drawable.bg_button_white,
                    R.drawable.bg_button
                )
            )
            binding.btPromtGoProBottom.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary_dark, R.color.primary)
            )
            binding.btPromtGoProBottomDrawMore.setBackgroundButton(
                DarkModeColors.selectThemeColor(
                    R.drawable.bg_button_gradient_dark,
                    R.drawable.bg_button_gradient
                )
            )
            binding.btPromtGoProBottomDrawMore.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary_dark, R.color.primary)
            )
            binding.edtPromtInput.setBackground(
                DarkModeColors.selectThemeColor(
                    R.drawable.bg_text_input_dark,
                    R.drawable.bg_text_input
                )
            )
            binding.edtPromtInput.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark)
            )
            // The ratio rows start with square selected and the other two unselected, matching the
            // SQUARE default from initView. selectRatio repeats this pattern for the other
            // choices.
            binding.llPromtRatioSquare.setBackgroundResource(
                DarkModeColors.selectThemeColor(
                    R.drawable.bg_ratio_selected_dark,
                    R.drawable.bg_ratio_selected
                )
            )
            binding.llPromtRatioPortrait.setBackgroundResource(
                DarkModeColors.selectThemeColor(
                    R.drawable.bg_ratio_unselected_dark,
                    R.drawable.bg_ratio_unselected
                )
            )
            binding.llPromtRatioLandscape.setBackgroundResource(
                DarkModeColors.selectThemeColor(
                    R.drawable.bg_ratio_unselected_dark,
                    R.drawable.bg_ratio_unselected
                )
            )
            binding.ivPromtSizeSquare.setImageResource(
                DarkModeColors.selectThemeColor(2131231203, 2131231202)
            )
            binding.ivPromtSizePortrait.setImageResource(
                DarkModeColors.selectThemeColor(2131231205, 2131231204)
            )
            binding.ivPromtSizeLandscape.setImageResource(
                DarkModeColors.selectThemeColor(2131231207, 2131231206)
            )
            binding.ivPromtShuffle.setImageResource(
                DarkModeColors.selectThemeColor(2131231219, 2131231218)
            )
            binding.textPromtSquare.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark)
            )
            binding.textPromtPortrait.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark)
            )
            binding.textPromtLandscape.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark)
            )
            binding.promtDialogPromptDesc.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark)
            )
            binding.textPromtSizeTwoText.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark)
            )
            binding.promtLoadingDesc.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark)
            )
            binding.textPromtStepOneText.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark)
            )
            binding.cardView4.setCardBackgroundColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.dark_primary, R.color.primary)
            )
            binding.cardView5.setCardBackgroundColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.dark_divider, R.color.text_gray)
            )
            binding.promtDialogPromptContent.setCardBackgroundColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.dark_primary, R.color.primary)
            )
            binding.ivPromtInstruction.setImageResource(
                DarkModeColors.selectThemeColor(2131231227, 2131231226)
            )
            binding.btPromtJourneyDialogUse.setBackgroundButton(
                DarkModeColors.selectThemeColor(
                    R.drawable.bg_button_white,
                    R.drawable.bg_button
                )
            )
            binding.btPromtJourneyDialogUse.setTextColor(
                DarkModeColors.resolveDarkColor(ctx, R.color.primary_dark, R.color.primary)
            )
        }

        // Publishes EventToggleEnabled(false) to EventHub subscribers.
        EventHub.relay(EventToggleEnabled(false))
        // PromtLayoutListener case 0 is called on each global layout pass of the input
        // background's view tree.
        binding.promtInputBg.viewTreeObserver.addOnGlobalLayoutListener(PromtLayoutListener(this, 0))

        // Three columns; PromtSpanSizeLookup decides how many of them each item spans.
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = PromtSpanSizeLookup(this)

        binding.rcvPromtInspiration.layoutManager = layoutManager
        binding.rcvPromtInspiration.adapter = adapter

        // Without PRO, the ad button subtitle shows DeviceRequests.showRateDialog formatted into
        // daily_remaining_ad_limit. Without a context it shows an empty string.
        val proType = AppSubscriptionPermissionType.PRO
        if (!PreferenceReader.hasPermission(proType)) {
            val count = DeviceRequests.showRateDialog
            viewModel.createAdButton.subtitle.onNext(
                context?.getString(R.string.daily_remaining_ad_limit, count) ?: ""
            )

            // A count of 0 disables the ad button and skips the ad load. Any other count loads a
            // rewarded ad.
            if (count == 0) {
                viewModel.createAdButton.setButtonEnabled(false)
            } else {
                activity?.let { RewardedAdManager.loadRewardedAd(it) }
            }
        }

        // Reads the counter that initView writes. With a missing key the read gives 1, which never
        // triggers a review.
        val openCount = readPreference<Int>(
            PreferencesWriter.shared,
            PreferencesKeys.OpenPromtScreenCount.key,
            1
        )
        // A review flow is requested when the count is a multiple of 15, such as 15 or 30.
        // ReviewFlowListener case 1 receives the completed task together with the manager.
        if (openCount != null && openCount % 15 == 0) {
            val reviewManager = context?.let { ReviewManagerFactory.create(it) }
            if (reviewManager != null) {
                reviewManager.requestReviewFlow()
                    .addOnCompleteListener(ReviewFlowListener(this, reviewManager, 1))
            }
        }

        // PRO users see only the bottom pro button. Non-PRO users see the ad buttons unless
        // errorCount has reached instructionDialogImpressions. For example, 3 and 3 hide the ad
        // buttons, while 2 and 3 show them.
        if (PreferenceReader.hasPermission(proType)) {
            binding.llPromtAdButtons.visibility = View.GONE
            binding.btPromtGoProBottom.visibility = View.VISIBLE
        } else {
            if (DeviceRequests.errorCount >= DeviceRequests.instructionDialogImpressions) {
                binding.llPromtAdButtons.visibility = View.GONE
                binding.btPromtGoProBottom.visibility = View.VISIBLE
            } else {
                binding.llPromtAdButtons.visibility = View.VISIBLE
                binding.btPromtGoProBottom.visibility = View.GONE
            }
        }


        // The input image block shows only when the artwork's criteria ask for at least one image.
        // A missing artwork, missing criteria, a null count or a count of 0 show the upload view
        // instead.
        val inputRequired = artwork?.criteria?.requiredImageCount
        if (artwork != null && artwork?.criteria != null && inputRequired != null && inputRequired >= 1) {
            binding.clPromtInputImage.visibility = View.VISIBLE
            binding.promtImageUpload.visibility = View.GONE
            // Glide center-crops the photo and rounds all four corners by 8 dp converted to
            // pixels.
            context?.let { ctx ->
                Glide.with(ctx).load(imageUri).transform(
                    MultiTransformation(
                        CenterCrop(),
                        GranularRoundedCorners(
                            context?.let { ArrayUtils.dpToPx(it, 8f).toFloat() } ?: 8f,
                            context?.let { ArrayUtils.dpToPx(it, 8f).toFloat() } ?: 8f,
                            context?.let { ArrayUtils.dpToPx(it, 8f).toFloat() } ?: 8f,
                            context?.let { ArrayUtils.dpToPx(it, 8f).toFloat() } ?: 8f)
                    )
                ).into(binding.ivPromtInputImage)
            }
        } else {
            binding.promtImageUpload.visibility = View.VISIBLE
            binding.clPromtInputImage.visibility = View.GONE
        }
    }

    /**
     * Blocks a new creation while an image is in progress, with a different message depending on
     * whether a video is also running. Otherwise it shows loading, marks creation as started, logs
     * the click and submits the prompt text.
     */
    fun onCreateClick() {
        // Only the image flag gates this path; a video in progress on its own does not block
        // creation.
        if (GenerationFlags.isImageInProgress) {
            if (GenerationFlags.isVideoInProgress) {
                viewModel.onFailed.onNext(getString(R.string.please_wait_until_your_creations_are_complete))
                return
            } else {
                viewModel.onFailed.onNext(getString(R.string.your_image_is_in_progress_you_can_still_create_ai_videos))
                return
            }
        } else {
            showLoading()
            val number = artwork?.id
            GenerationFlags.isCreateStarted = true
            context?.let { FirebaseAnalytics.getInstance(it).logEvent("calleRix_all_create_click", null) }
            context?.let {
                // A null prompt is sent as the empty string. ArtworkClickAction case 3 receives
                // the artwork id, which is null when there is no artwork.
                ServiceHolder.submitPrompt(
                    viewModel.promtInput.getValue() ?: "",
                    ArtworkClickAction(this, 3, number)
                )
            }
        }
    }


    /**
     * Stores the choice and gives the chosen row the selected background and the other two the
     * unselected one. For example, PORTRAIT selects the portrait row and leaves square and
     * landscape unselected.
     */
    fun selectRatio(selectedRatio: RatioType) {
        when (selectedRatio) {
            RatioType.SQUARE -> {
                ratioType = RatioType.SQUARE
                binding.llPromtRatioSquare.background =
                    context?.getDrawable(
                        DarkModeColors.selectThemeColor(
                            R.drawable.bg_ratio_selected_dark,
                            R.drawable.bg_ratio_selected
                        )
                    )
                binding.llPromtRatioPortrait.background =
                    context?.getDrawable(
                        DarkModeColors.selectThemeColor(
                            R.drawable.bg_ratio_unselected_dark,
                            R.drawable.bg_ratio_unselected
                        )
                    )
                binding.llPromtRatioLandscape.background =
                    context?.getDrawable(
                        DarkModeColors.selectThemeColor(
                            R.drawable.bg_ratio_unselected_dark,
                            R.drawable.bg_ratio_unselected
                        )
                    )
            }

            RatioType.LANDSCAPE -> {
                ratioType = RatioType.LANDSCAPE
                binding.llPromtRatioSquare.background =
                    context?.getDrawable(
                        DarkModeColors.selectThemeColor(
                            R.drawable.bg_ratio_unselected_dark,
                            R.drawable.bg_ratio_unselected
                        )
                    )
                binding.llPromtRatioPortrait.background =
                    context?.getDrawable(
                        DarkModeColors.selectThemeColor(
                            R.drawable.bg_ratio_unselected_dark,
                            R.drawable.bg_ratio_unselected
                        )
                    )
                binding.llPromtRatioLandscape.background =
                    context?.getDrawable(
                        DarkModeColors.selectThemeColor(
                            R.drawable.bg_ratio_selected_dark,
                            R.drawable.bg_ratio_selected
                        )
                    )
            }

            RatioType.PORTRAIT -> {
                ratioType = RatioType.PORTRAIT
                binding.llPromtRatioSquare.background =
                    context?.getDrawable(
                        DarkModeColors.selectThemeColor(
                            R.drawable.bg_ratio_unselected_dark,
                            R.drawable.bg_ratio_unselected
                        )
                    )
                binding.llPromtRatioPortrait.background =
                    context?.getDrawable(
                        DarkModeColors.selectThemeColor(
                            R.drawable.bg_ratio_selected_dark,
                            R.drawable.bg_ratio_selected
                        )
                    )
                binding.llPromtRatioLandscape.background =
                    context?.getDrawable(
                        DarkModeColors.selectThemeColor(
                            R.drawable.bg_ratio_unselected_dark,
                            R.drawable.bg_ratio_unselected
                        )
                    )
            }
        }

    }

    /**
     * Opens the inspiration dialog for one journey item. It shows the dialog and its content,
     * hides the loading views, fades both in over 150 ms, and wires the close and use buttons.
     */
    fun showJourneyDialog(journey: GetVideoJourneyData?, isReloadable: Boolean) {
        binding.vPromtJourneyDialog.visibility = View.VISIBLE
        binding.promtDialogPromptContent.visibility = View.VISIBLE
        binding.promtLoadingImage.visibility = View.GONE
        binding.promtLoadingContent.visibility = View.GONE

        binding.vPromtJourneyDialog.animate().alpha(1f).setDuration(150)
        binding.promtDialogPromptContent.animate().alpha(1f).setDuration(150)
        // ViewClickAction case 1 handles taps on the dialog backdrop.
        ArrayUtils.setOnClick(binding.vPromtJourneyDialog, ViewClickAction(1))

        // Close clicks go to PromtEventHandler case 21 with the 800 ms throttle. This subscription
        // and the use-button subscription are added on every call.
        val promtDisposable = binding.ivPromtJourneyDialogClose.clicks()
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .subscribeWith(ConsumerObserver(PromtEventHandler(this, 21)))
        disposables.add(promtDisposable)

        val newPromtLayoutParam =
            binding.promtDialogPromptImage.layoutParams as ConstraintLayout.LayoutParams
        // ConstraintLayout reads "H,w:h" as a ratio that sets the height from the width. A 512 by
        // 768 journey gives "H,512:768", so the image keeps the item's shape. The loading image
        // below gets the same ratio.
        newPromtLayoutParam.dimensionRatio = "H," + journey?.width + ":" + journey?.height
        binding.promtDialogPromptImage.layoutParams = newPromtLayoutParam

        val newLoadingImageLayoutParam =
            binding.promtLoadingImage.layoutParams as ConstraintLayout.LayoutParams
        newLoadingImageLayoutParam.dimensionRatio = "H," + journey?.width + ":" + journey?.height
        binding.promtLoadingImage.layoutParams = newLoadingImageLayoutParam
        // The dialog and the loading view show the same prompt text and load the same image URL.
        binding.promtDialogPromptDesc.text = journey?.prompt
        binding.promtLoadingDesc.text = journey?.prompt
        context?.let {
            Glide.with(it)
                .load(journey?.imageUrl)
                .centerCrop()
                .into(binding.ivPromtJourneyDialogImage)
            Glide.with(it)
                .load(journey?.imageUrl)
                .centerCrop()
                .into(binding.ivPromtDialogCroupier)
        }

        // PromtJourneyUseHandler case 0 receives the journey the dialog was opened for.
        val promtUseDisposable = binding.btPromtJourneyDialogUse.clicks()
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .subscribeWith(ConsumerObserver(PromtJourneyUseHandler(this, 0, journey)))
        disposables.add(promtUseDisposable)

        // Only reloadable, non-null journeys get the highlight click (ViewClickAction case 3) and
        // a PromtAnimator case 3 posted 250 ms later on the main looper.
        if (isReloadable && journey != null) {
            ArrayUtils.setOnClick(binding.clPromtDialogHL, ViewClickAction(3))
            Handler(Looper.getMainLooper()).postDelayed(
                PromtAnimator(3, journey, this),
                250
            )
        }

    }

    /**
     * JourneyAnimCount limits the loading step to the first three calls. Stored counts 0, 1 and 2
     * are each raised by one; these calls show the loading views while the content fades out in
     * 150 ms, then run PromtAnimator case 1. From a stored count of 3 on, both dialog layers fade
     * out over 500 ms and PromtAnimator case 0 runs at the end.
     */
    fun showJourneyDialogIfNeeded(journey: GetVideoJourneyData?) {
        val storage = PreferencesWriter.shared
        val keys: PreferencesKeys = PreferencesKeys.JourneyAnimCount
        val promtJourneyAnimationCount = readPreference<Int>(storage, keys.key, 0)
        // The 0 default makes a missing key count as 0.
        if (promtJourneyAnimationCount!! >= 3) {
            binding.vPromtJourneyDialog.animate().alpha(0f).setDuration(500)
            binding.promtDialogPromptContent.animate().alpha(0f)
                .withEndAction(PromtAnimator(0, journey, this)).setDuration(500)
        } else {
            // Reads the same key again, then saves that value plus one.
            val currentCount = readPreference<Int>(storage, keys.key, 0)
            storage.save(currentCount?.plus(1), keys.key)
            binding.promtLoadingImage.visibility = View.VISIBLE
            binding.promtLoadingContent.visibility = View.VISIBLE

            binding.promtDialogPromptContent.animate().alpha(0f)
                .withEndAction(PromtAnimator(1, journey, this)).setDuration(150)
        }

    }

    /** The picked photo and the style, as the create step reads them. */
    val selectedImageUri: Uri? get() = imageUri
    val selectedArtwork: AIArtwork? get() = artwork

    companion object {
        const val INITIAL_INDEX = 0

        @JvmField
        val initialIndex = INITIAL_INDEX

        /**
         * Returns false after posting a message to onFailed when the prompt is rejected; returns
         * true otherwise.
         */
        @JvmStatic
        fun validatePrompt(fragment: PromtFragment): Boolean {
            // Text is checked only for artworks that need no input image: criteria null, count
            // null or count 0. An artwork needing one or more images passes even with an empty
            // prompt.
            if (fragment.artwork?.criteria == null || fragment.artwork?.criteria?.requiredImageCount == null || fragment.artwork?.criteria?.requiredImageCount == 0) {

                if (fragment.viewModel.promtInput.getValue().isNullOrEmpty()) {
                    fragment.viewModel.onFailed.onNext(fragment.getString(R.string.please_enter_promt))
                    return false
                }

                // The filter receives the prompt lowercased with Locale.ROOT, so the check does
                // not depend on the device language. For example, "Cat" is checked as "cat".
                val text = fragment.viewModel.promtInput.getValue()?.lowercase(Locale.ROOT) ?: ""
                if (!TextFilter.isAllowed(fragment.context, text)) {
                    fragment.viewModel.onFailed.onNext(fragment.getString(R.string.banned_text_info))
                    return false
                }
            }
            return true
        }
    }
}
