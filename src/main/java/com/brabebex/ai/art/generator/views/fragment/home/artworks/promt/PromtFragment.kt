/*
 * Runs the screen where a user writes or picks a prompt, chooses an aspect ratio and starts AI
 * image generation, with separate paths for subscribers and for free users who watch an ad.
 * Navigation arguments are read into fields in onCreate, and onEnterScreen copies the image, count
 * and default ratio into the shared PromtState object. bindClicks links the view model's form
 * controls, the ad events and the bus events to the views. A generate click goes through
 * isPromtValid, then checkPromtLanguage, then viewModel.createImage. Its result comes back on
 * imageCreated, which leads to generateImage, or on imageFailed, which leads to handleError.
 * checkPromtLanguage reads the count and ratio from PromtState, so onEnterScreen or selectRatio
 * must set them before generation starts.
 */
package com.brabebex.ai.art.generator.views.fragment.home.artworks.promt

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdManager
import args.PromtFragmentArgs
import base.BaseFragment
import bus.ReloadEvent
import bus.RxBus
import bus.SubscriptionChangedEvent
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.promtContainer.PromtJourney
import com.brabebex.ai.art.generator.models.common.CreatedImageModel
import com.brabebex.ai.art.generator.models.common.request.CommonListByTypeRequest
import com.brabebex.ai.art.generator.models.requests.promt.GetJourneyRequest
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.GenderType
import com.brabebex.ai.art.generator.utils.enums.GeneratorType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.utils.enums.RatioType
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import databinding.FragmentPromtBinding
import extensions.addTo
import extensions.animateWindowColor
import extensions.checkLanguage
import extensions.clicks
import extensions.dpToPx
import extensions.isPromtAllowed
import extensions.onClick
import helpers.ErrorEvent
import app.artwork.LocalStorage
import helpers.currentLanguage
import helpers.hasPermission
import helpers.requestAd
import promt.PromtAdapter
import promt.PromtRequest
import promt.PromtVM
import state.PromtState
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The base class is given the view model class and the binding inflater, and it supplies
 * viewModel, binding and the disposables bag used by every subscription here.
 */
class PromtFragment : BaseFragment<PromtVM, FragmentPromtBinding>(
    PromtVM::class.java,
    FragmentPromtBinding::inflate
) {

    /**
     * Built in onCreate only when a context exists. setupRecycler and bindClicks reach it through
     * safe calls, so a null adapter leaves the grid empty and the selection streams unsubscribed
     * without any error.
     */
    var promtAdapter: PromtAdapter? = null
    /**
     * Set in onEnterScreen, either from PromtState or from the navigation argument. setupRecycler
     * loads it into the input preview for image-to-image.
     */
    var inputImageUri: Uri? = null
    /**
     * handleError sets this to true just before it shows an ad. The onDismissed handler clears it
     * and then skips checkPromtLanguage(true), so closing that ad does not start generation.
     * onFailed also clears it.
     */
    private var errorAdShown = false

    // region Parsed Data
    var prompt: String? = null
    var source: String? = null
    var imageCount: Int? = null
    /**
     * Chooses the list type sent in onEnterScreen (2 for image-to-image, otherwise 1), which card
     * setupRecycler shows, and whether isPromtValid checks the text at all.
     */
    var generatorType: GeneratorType? = null
    /**
     * Only the first journey opened through the adapter listener auto-plays its intro. The
     * listener sets this to false after that first use.
     */
    var shouldAnimate: Boolean = true
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each field parses the bundle again. With no arguments, every field stays null.
        generatorType = arguments?.let {
            PromtFragmentArgs.fromBundle(it).generatorType
        }

        imageCount = arguments?.let {
            PromtFragmentArgs.fromBundle(it).imageCount
        }

        prompt = arguments?.let {
            PromtFragmentArgs.fromBundle(it).prompt
        }

        source = arguments?.let {
            PromtFragmentArgs.fromBundle(it).analyticsSource
        }

        // The adapter header shows the passed prompt or, if there is none, the ai_art_generator
        // string.
        promtAdapter = context?.let { context ->
            PromtAdapter(
                context,
                prompt ?: context.getString(R.string.ai_art_generator),
                arrayListOf(),
                viewModel.isPremium
            )
        }

        // Requests journeys with first argument 0 and the image count, which falls back to 1. Only
        // non-null data is stored, so if the request returns nothing, viewModel.journey keeps its
        // old value and the input image click does nothing.
        viewModel.promtService.value.getJourneys(
            GetJourneyRequest(0, imageCount ?: 1)
        ) {
            it.data?.let { journey ->
                viewModel.journey = journey
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val storage = LocalStorage.instance
        val key = PreferencesKeys.PromtHighlightActive.key
        // The key defaults to true when missing, so the first view teardown writes false. After
        // that the highlight flag stays off for good.
        if (storage.preferences?.getBoolean(key, true) == true) {
            storage.put(false, key)
        }
    }

    override fun onResume() {
        super.onResume()
        // region Analytics
        val analytics = context?.let { FirebaseAnalytics.getInstance(it) }
        // A screen-view bundle with the create-page screen name and this class's simple name is
        // built on every resume. Nothing is logged when there is no context.
        val bundle = Bundle().apply {
            putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                EventScreen.CreatePage.value
            )
            putString(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                PromtFragment::class.java.simpleName
            )
        }
        analytics?.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW)
        // endregion
    }

    override fun onEnterScreen() {
        (activity as MainActivity).hideBottomNavigation()

        val storage = LocalStorage.instance
        // A missing key reads as 1, so the first visit stores 2, the next stores 3, and so on.
        // setupRecycler reads this counter to decide when to ask for a review.
        val openPromtScreenCount =
            storage.preferences?.getInt(PreferencesKeys.OpenPromtScreenCount.key, 1)
        storage.put(openPromtScreenCount?.plus(1), PreferencesKeys.OpenPromtScreenCount.key)

        // An image already held in PromtState wins over the navigation argument. When the shared
        // image was already set, inputImageUri takes it from PromtState.
        if (PromtState.image == null) {
            inputImageUri = arguments?.let { PromtFragmentArgs.fromBundle(it).imageUri }
            PromtState.image = inputImageUri
        } else {
            inputImageUri = PromtState.image
        }

        // The selection list is fetched once per view model instance and reused on later entries.
        // The request carries the current language.
        if (viewModel.selectionItems == null) {
            viewModel.promtService.value.getCommonListByType(
                CommonListByTypeRequest(
                    if (generatorType == GeneratorType.IMAGE_TO_IMAGE) 2 else 1,
                    currentLanguage(),
                    null
                )
            ) { viewModel.selectionItems = it.data }
        }

        // The ratio goes back to SQUARE on every entry, so a ratio chosen on an earlier visit is
        // not carried into the next generation.
        PromtState.imageCount = imageCount
        PromtState.selectedRatio = RatioType.SQUARE
    }

    override fun bindClicks() {
        //region Form Flows
        binding.btPromtGenerate.bind(viewModel.generateButton, disposables)
        binding.btPromtGenerateWithAd.bind(viewModel.generateWithAdButton, disposables)
        binding.btPromtGoPremium.bind(viewModel.premiumButton, disposables)
        binding.etPromt.bind(viewModel.prompt, disposables)
        //endregion

        addTo(
            clicks(binding.ivPromtBack).h(800L, TimeUnit.MILLISECONDS).subscribe {
                // Back is routed through the dispatcher, so any registered back callbacks run just
                // as they would for the system back button.
                activity?.onBackPressedDispatcher?.onBackPressed()
            },
            disposables
        )

        //region Ratios
        addTo(
            clicks(binding.llPromtRatioSquare).h(150L, TimeUnit.MILLISECONDS).subscribe {
                selectRatio(RatioType.SQUARE)
            },
            disposables
        )
        addTo(
            clicks(binding.llPromtRatioPortrait).h(150L, TimeUnit.MILLISECONDS).subscribe {
                selectRatio(RatioType.PORTRAIT)
            },
            disposables
        )
        addTo(
            clicks(binding.llPromtRatioLandscape).h(150L, TimeUnit.MILLISECONDS).subscribe {
                selectRatio(RatioType.LANDSCAPE)
            },
            disposables
        )
        //endregion

        view?.let { root ->
            addTo(
                tj.f_2(root, sj.a_2.a).subscribe {
                    // Each emission from this stream on the root view clears the prompt field's
                    // focus.
                    binding.etPromt.clearFocus()
                },
                disposables
            )
        }

        addTo(
            viewModel.prompt.textChanges.subscribe {
                // Typing hides the inline journey preview and its arrow.
                binding.clPromtJourneyPreview.visibility = View.GONE
                binding.ivPromtJourneyPreviewArrow.visibility = View.GONE
            },
            disposables
        )

        addTo(
            viewModel.prompt.focusChanges.subscribe {
                // The emitted value is ignored, so gaining focus and losing focus both show the
                // preview again.
                binding.clPromtJourneyPreview.visibility = View.VISIBLE
                binding.ivPromtJourneyPreviewArrow.visibility = View.VISIBLE
            },
            disposables
        )

        //region Journey
        addTo(
            clicks(binding.clPromtInputImage).h(800L, TimeUnit.MILLISECONDS).subscribe {
                // Opens the journey dialog without the intro only after the journey request in
                // onCreate has filled viewModel.journey.
                viewModel.journey?.let {
                    showJourneyDialog(
                        journey = it,
                        autoPlay = false
                    )
                }
            },
            disposables
        )
        //endregion

        addTo(
            clicks(binding.ivPromtShuffle).h(50L, TimeUnit.MILLISECONDS).subscribe {
                viewModel.shufflePromt()
            },
            disposables
        )

        addTo(
            viewModel.generateButton.clicks.subscribe {
                // The plain generate button passes shouldConvert = false. The ad button passes
                // true.
                if (isPromtValid(this)) {
                    checkPromtLanguage(false)
                }
            },
            disposables
        )
        addTo(
            viewModel.generateWithAdButton.disabledClicks.subscribe {
                // Clicks on the ad button while it is disabled still run validation, so the user
                // sees the prompt error message even before an ad has loaded.
                isPromtValid(this)
            },
            disposables
        )
        addTo(
            viewModel.generateWithAdButton.clicks.subscribe {
                if (isPromtValid(this)) {
                    checkPromtLanguage(true)
                }
            },
            disposables
        )
        addTo(
            viewModel.premiumButton.clicks.subscribe {
                viewModel.openPremium()
            },
            disposables
        )

        addTo(
            RxBus.listen(SubscriptionChangedEvent::class.java).subscribe {
                // Same visibility rule as the one at the end of setupRecycler. Free users see the
                // ad and premium row, while subscribers see the single generate button. Both
                // places must change together.
                if (!hasPermission(AppSubscriptionPermissionType.BOTH)) {
                    binding.llPromtFreeActions.visibility = View.VISIBLE
                    binding.btPromtGenerate.visibility = View.GONE
                } else {
                    binding.llPromtFreeActions.visibility = View.GONE
                    binding.btPromtGenerate.visibility = View.VISIBLE
                }
            },
            disposables
        )

        //region Ads
        addTo(
            AdManager.onLoaded.subscribe {
                // The ad button is enabled only while an ad is loaded. It is disabled when an ad
                // is shown and enabled again when an ad fails.
                binding.btPromtGenerateWithAd.isEnabled = true
            },
            disposables
        )
        addTo(
            AdManager.onShown.subscribe {
                binding.btPromtGenerateWithAd.isEnabled = false
            },
            disposables
        )
        addTo(
            AdManager.onDismissed.subscribe {
                // Closing an ad starts generation with shouldConvert = true, except the ad shown
                // by handleError.
                if (errorAdShown) {
                    errorAdShown = false
                } else {
                    checkPromtLanguage(true)
                }
            },
            disposables
        )
        addTo(
            AdManager.onFailed.subscribe {
                errorAdShown = false
                binding.btPromtGenerateWithAd.isEnabled = true
            },
            disposables
        )
        //endregion

        addTo(
            viewModel.imageCreated.subscribe { model ->
                generateImage(this, model)
            },
            disposables
        )
        addTo(
            viewModel.imageFailed.subscribe { message ->
                handleError(this, message)
            },
            disposables
        )

        promtAdapter?.itemSelections?.let { selections ->
            addTo(
                selections.g(gp.e_2.b).c(qo.b_2.a()).subscribe { item ->
                    viewModel.selectStyle(item)
                },
                disposables
            )
        }

        // Journeys picked in the grid open the dialog without the intro. Only the adapter listener
        // in setupRecycler can auto-play it.
        promtAdapter?.journeySelections?.let { selections ->
            addTo(
                selections.g(gp.e_2.b).c(qo.b_2.a()).subscribe { journey ->
                    showJourneyDialog(journey, false)
                },
                disposables
            )
        }

        addTo(
            RxBus.listen(ReloadEvent::class.java).subscribe {
                // Redraws every adapter row, because a reload event carries no position.
                promtAdapter?.notifyDataSetChanged()
            },
            disposables
        )
    }

    override fun setupRecycler() {
        binding.rvPromt.layoutManager = GridLayoutManager(context, 3).apply {
            // The first item is the header and takes the whole row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With 3 spans, position 0 fills the row and each later item takes one third. For
                // example, items 1 to 3 make up the second row.
                override fun getSpanSize(position: Int): Int = if (position == 0) 3 else 1
            }
        }
        binding.rvPromt.adapter = promtAdapter
        // Example: the first journey tapped opens with autoPlay = true, and every later one opens
        // with false until the fragment is created again.
        promtAdapter?.listener = { journey: PromtJourney ->
            showJourneyDialog(journey, shouldAnimate)
            shouldAnimate = false
        }

        if (!hasPermission(AppSubscriptionPermissionType.BOTH)) {
            // Free users start loading an ad straight away. The callback enables the ad button
            // once loading finishes.
            requestAd {
                binding.btPromtGenerateWithAd.isEnabled = true
            }
        }

        // Ask for an in-app review on every 15th visit
        val openPromtScreenCount = LocalStorage.instance.preferences
            ?.getInt(PreferencesKeys.OpenPromtScreenCount.key, 1)
        // Example: a stored count of 15 or 30 gives a remainder of 0, so the review flow is
        // requested, while 16 is skipped. The flow is launched only if the request succeeds and
        // the fragment still has an activity.
        if (openPromtScreenCount != null && openPromtScreenCount % 15 == 0) {
            val reviewManager = context?.let { ReviewManagerFactory.create(it) }
            reviewManager?.requestReviewFlow()?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    activity?.let { reviewManager.launchReviewFlow(it, task.result) }
                }
            }
        }

        if (!hasPermission(AppSubscriptionPermissionType.BOTH)) {
            binding.llPromtFreeActions.visibility = View.VISIBLE
            binding.btPromtGenerate.visibility = View.GONE
        } else {
            binding.llPromtFreeActions.visibility = View.GONE
            binding.btPromtGenerate.visibility = View.VISIBLE
        }

        // Image-to-image shows the uploaded image card in place of the inspiration card. Each of
        // the four transform values is 8 dp converted to pixels.
        if (generatorType == GeneratorType.IMAGE_TO_IMAGE) {
            binding.clPromtInputImage.visibility = View.VISIBLE
            binding.clPromtInspiration.visibility = View.GONE

            context?.let {
                Glide.with(it)
                    .load(inputImageUri)
                    .transform(
                        e7.h_2(),
                        e7.w_2(
                            context?.let { c -> dpToPx(c, 8f) } ?: 8f,
                            context?.let { c -> dpToPx(c, 8f) } ?: 8f,
                            context?.let { c -> dpToPx(c, 8f) } ?: 8f,
                            context?.let { c -> dpToPx(c, 8f) } ?: 8f
                        )
                    )
                    .into(binding.ivPromtInputImage)
            }
        } else {
            binding.clPromtInspiration.visibility = View.VISIBLE
            binding.clPromtInputImage.visibility = View.GONE
        }
    }

    // region Language
    fun checkPromtLanguage(shouldConvert: Boolean) {
        // The count and the ratio size are read when the click happens, before the language
        // callback runs, so a ratio change while the check is pending does not affect this
        // request.
        val count = PromtState.imageCount
        val width = PromtState.selectedRatio?.width
        val height = PromtState.selectedRatio?.height
        // A null prompt is sent as an empty string. The callback's result, not the raw field text,
        // becomes the prompt given to createImage.
        checkLanguage(viewModel.prompt.value ?: "") { result ->
            viewModel.createImage(result, shouldConvert, count, width, height)
        }
    }
    // endregion

    // region Ratio
    fun selectRatio(type: RatioType) {
        // Each branch stores the ratio in PromtState and gives the selected background to exactly
        // one of the three options. Any other RatioType value falls to else, which changes neither
        // the state nor the views.
        when (type) {
            RatioType.LANDSCAPE -> {
                PromtState.selectedRatio = RatioType.LANDSCAPE
                binding.llPromtRatioSquare.background =
                    context?.getDrawable(R.drawable.bg_ratio_unselected)
                binding.llPromtRatioPortrait.background =
                    context?.getDrawable(R.drawable.bg_ratio_unselected)
                binding.llPromtRatioLandscape.background =
                    context?.getDrawable(R.drawable.bg_ratio_selected)
            }

            RatioType.SQUARE -> {
                PromtState.selectedRatio = RatioType.SQUARE
                binding.llPromtRatioSquare.background =
                    context?.getDrawable(R.drawable.bg_ratio_selected)
                binding.llPromtRatioPortrait.background =
                    context?.getDrawable(R.drawable.bg_ratio_unselected)
                binding.llPromtRatioLandscape.background =
                    context?.getDrawable(R.drawable.bg_ratio_unselected)
            }

            RatioType.PORTRAIT -> {
                PromtState.selectedRatio = RatioType.PORTRAIT
                binding.llPromtRatioSquare.background =
                    context?.getDrawable(R.drawable.bg_ratio_unselected)
                binding.llPromtRatioPortrait.background =
                    context?.getDrawable(R.drawable.bg_ratio_selected)
                binding.llPromtRatioLandscape.background =
                    context?.getDrawable(R.drawable.bg_ratio_unselected)
            }

            else -> Unit
        }
    }
    // endregion

    //region Journey
    fun showJourneyDialog(journey: PromtJourney?, autoPlay: Boolean) {
        // Makes the backdrop and the card visible and hides the inline preview, which is shown
        // again later only by the intro path or by a focus change.
        binding.vPromtJourneyDialog.visibility = View.VISIBLE
        binding.clPromtJourneyDialog.visibility = View.VISIBLE
        binding.clPromtJourneyPreview.visibility = View.GONE
        binding.ivPromtJourneyPreviewArrow.visibility = View.GONE
        // Fades in from the current alpha over 150 ms. The animator starts on its own, without a
        // start() call.
        binding.vPromtJourneyDialog.animate()
            .alpha(1f)
            .setDuration(150)
        binding.clPromtJourneyDialog.animate()
            .alpha(1f)
            .setDuration(150)

        // Moves the window colour from primary to the dialog background over 150 ms. The closing
        // animations reverse this.
        activity?.window?.let {
            animateWindowColor(
                it,
                context?.getColor(R.color.primary),
                context?.getColor(R.color.cropDialogBG),
                150L
            )
        }
        // The empty handler means that tapping the backdrop does not close the dialog. Only the
        // close button and the use button do.
        onClick(binding.vPromtJourneyDialog) { }
        addTo(
            clicks(binding.ivPromtJourneyDialogClose).h(800L, TimeUnit.MILLISECONDS).subscribe {
                binding.vPromtJourneyDialog.visibility = View.GONE
                binding.clPromtJourneyDialog.visibility = View.GONE
            },
            disposables
        )
        // A ratio starting with H, makes ConstraintLayout work out the height from the width. For
        // example, a 512 x 768 journey gives "H,512:768".
        binding.cvPromtJourneyDialogImage.layoutParams =
            (binding.cvPromtJourneyDialogImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.dimensionRatio =
                    "H,${journey?.width}:${journey?.height}"
            }
        binding.clPromtJourneyPreview.layoutParams =
            (binding.clPromtJourneyPreview.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.dimensionRatio =
                    "H,${journey?.width}:${journey?.height}"
            }
        binding.tvPromtJourneyDialogPromt.text = journey?.prompt
        binding.tvPromtJourneyPreview.text = journey?.prompt
        // The same image URL goes into both the dialog and the inline preview, so the preview
        // matches the dialog after it closes.
        context?.let {
            Glide.with(it)
                .load(journey?.imageUrl)
                .b()
                .into(binding.ivPromtJourneyDialogImage)
            Glide.with(it)
                .load(journey?.imageUrl)
                .b()
                .into(binding.ivPromtJourneyPreview)
        }
        addTo(
            clicks(binding.btPromtJourneyDialogUse).h(800L, TimeUnit.MILLISECONDS).subscribe {
                // Copies the journey prompt into the view model, then closes through the close
                // button so both exits share one path.
                journey?.prompt?.let { viewModel.applyPromt(it) }
                binding.ivPromtJourneyDialogClose.performClick()
            },
            disposables
        )
        // With autoPlay, an empty handler is set on the highlight view, and after 250 ms on the
        // main looper the intro decides how the dialog closes.
        if (autoPlay && journey != null) {
            onClick(binding.clPromtDialogHL) { }
            Handler(Looper.getMainLooper()).postDelayed(
                { animateJourneyIntro(journey, this) },
                250
            )
        }
    }
    //endregion

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun isPromtValid(fragment: PromtFragment): Boolean {
            if (fragment.generatorType == GeneratorType.TEXT_TO_IMAGE) {
                if (fragment.viewModel.prompt.value.isNullOrEmpty()) {
                    fragment.viewModel.error.e(fragment.getString(R.string.please_enter_promt))
                    return false
                }
                // Lowercasing with Locale.ROOT keeps the banned-text check from depending on the
                // device locale's casing rules.
                val promt = fragment.viewModel.prompt.value?.lowercase(Locale.ROOT) ?: ""
                if (!isPromtAllowed(fragment.context, promt)) {
                    fragment.viewModel.error.e(fragment.getString(R.string.banned_text_info))
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun generateImage(fragment: PromtFragment, model: CreatedImageModel) {
            val preferences = LocalStorage.instance.preferences
            val dailyAdTotalCount =
                preferences?.getInt(PreferencesKeys.DailyAdTotalCount.key, 0)
            val exportSubsInfoDialog =
                preferences?.getInt(PreferencesKeys.ExportSubsInfoDialog.key, 3)
            // Equality, not >=, is used. Example: with the default threshold of 3, a daily ad
            // count of 3 sets the flag, while 2 or 4 do not. Subscribers never get it.
            val showSubsInfo = dailyAdTotalCount == exportSubsInfoDialog &&
                !hasPermission(AppSubscriptionPermissionType.BOTH)

            // The request takes the width, height, outputs and split flag from the server model,
            // not from PromtState. Null selection items become empty strings, and a missing
            // generator type falls back to TEXT_TO_IMAGE.
            fragment.submitRequest(
                PromtRequest(
                    model.width,
                    model.height,
                    model.outputs.toTypedArray(),
                    fragment.viewModel.prompt.value ?: "",
                    fragment.viewModel.selectionItems?.map { selection ->
                        (selection.item as String?) ?: ""
                    }?.toTypedArray() ?: arrayOf(),
                    fragment.generatorType ?: GeneratorType.TEXT_TO_IMAGE,
                    showSubsInfo,
                    model.splitImage,
                    GenderType.UNIDENTIFIED
                )
            )
        }

        @JvmStatic
        fun handleError(fragment: PromtFragment, errorMessage: String) {
            // The branches are checked in order by substring, so a message that contains both
            // "NSFW" and "Limit exceed" is treated as NSFW.
            when {
                errorMessage.contains("NSFW") -> {
                    fragment.context?.let {
                        FirebaseAnalytics.getInstance(it)
                            .a(null, EventType.MatureContentError.value)
                    }
                    fragment.viewModel.error.e(
                        fragment.getString(R.string.create_image_error_nsfw)
                    )
                }
                errorMessage.contains("Limit exceed") -> {
                    fragment.context?.let {
                        FirebaseAnalytics.getInstance(it)
                            .a(null, EventType.LimitError.value)
                    }
                    fragment.viewModel.error.e(
                        fragment.getString(R.string.limit_exceed)
                    )
                }
                errorMessage.contains("TimeoutError") -> {
                    // A timeout only publishes ErrorEvent(1). It shows no message and logs no
                    // analytics event here, but the ad below is still shown to free users.
                    RxBus.publish(ErrorEvent(1))
                }
                else -> {
                    val analytics = fragment.context?.let { FirebaseAnalytics.getInstance(it) }
                    val bundle = Bundle().apply {
                        // Only the unmatched branch sends the raw message text, under the key
                        // error_message.
                        putString("error_message", errorMessage)
                    }
                    analytics?.a(bundle, EventType.TechnicalError.value)
                    fragment.viewModel.error.e(
                        fragment.getString(R.string.create_image_error)
                    )
                }
            }

            // Free users get an ad after any error. Its dismissal does not start generation
            // again.
            if (!hasPermission(AppSubscriptionPermissionType.BOTH)) {
                // The flag is set only when an activity exists, which is the same condition under
                // which the ad is shown.
                fragment.activity?.let {
                    fragment.errorAdShown = true
                    AdManager.show(it)
                }
            }
        }

        @JvmStatic
        fun animateJourneyIntro(journey: PromtJourney, fragment: PromtFragment) {
            val storage = LocalStorage.instance
            val key = PreferencesKeys.JourneyAnimCount.key
            val journeyAnimCount = storage.preferences?.getInt(key, 0)
            // Example: stored values 0, 1 and 2 take the else branch and become 1, 2 and 3. From
            // then on, a value of 3 or more takes this branch, which fades out both the backdrop
            // and the card over 500 ms without showing the inline preview.
            if (journeyAnimCount!! >= 3) {
                fragment.binding.vPromtJourneyDialog.animate()
                    .alpha(0f)
                    .setDuration(500)

                // Both views are hidden only in the card's end action, after the 500 ms fade.
                fragment.binding.clPromtJourneyDialog.animate()
                    .alpha(0f)
                    .withEndAction {
                        fragment.binding.vPromtJourneyDialog.visibility = View.GONE
                        fragment.binding.clPromtJourneyDialog.visibility = View.GONE
                    }
                    .setDuration(500)

                fragment.activity?.window?.let { window ->
                    animateWindowColor(
                        window,
                        fragment.context?.getColor(R.color.cropDialogBG),
                        fragment.context?.getColor(R.color.primary),
                        500L
                    )
                }
            } else {
                // Below three intros, the counter goes up by one and the inline preview is shown
                // in place of the dialog. The backdrop is hidden with the dialog card and the
                // window colour is restored.
                val currentCount = storage.preferences?.getInt(key, 0)
                // Reads the key again, with the same default of 0, before storing the value plus
                // one.
                storage.put(currentCount?.plus(1), key)

                fragment.binding.clPromtJourneyPreview.visibility = View.VISIBLE
                fragment.binding.ivPromtJourneyPreviewArrow.visibility = View.VISIBLE

                // Only the card's alpha is animated here. The backdrop is hidden all at once in
                // the end action after 150 ms.
                fragment.binding.clPromtJourneyDialog.animate()
                    .alpha(0f)
                    .withEndAction {
                        fragment.binding.vPromtJourneyDialog.visibility = View.GONE
                        fragment.binding.clPromtJourneyDialog.visibility = View.GONE
                    }
                    .setDuration(150)

                fragment.activity?.window?.let { window ->
                    animateWindowColor(
                        window,
                        fragment.context?.getColor(R.color.cropDialogBG),
                        fragment.context?.getColor(R.color.primary),
                        150L
                    )
                }
            }
        }
    }
}
