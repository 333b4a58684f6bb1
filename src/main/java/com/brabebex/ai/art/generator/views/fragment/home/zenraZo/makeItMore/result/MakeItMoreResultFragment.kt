/*
 * Shows the result of one "make it more" step: an image pager, a row of step markers and the
 * subject and characteristic texts. onCreate copies the navigation arguments into fields and fills
 * imageUrls and steps. setupViews then builds its adapters over those same two lists, so it
 * depends on onCreate having filled them first. bindActions sends button states, throttled clicks,
 * presenter save and status events and a bus event to ResultActionHandler, each with its own
 * integer code. currentStep and removeWatermark are shared fields read by updateSteps, generate
 * and saveImage.
 */
package com.brabebex.ai.art.generator.views.fragment.home.zenraZo.makeItMore.result

import ag.GeneratorDialogs
import ag.MakeItMoreResultFragmentArgs
import aj.MakeItMoreResultPresenter
import aj.ResultActionHandler
import aj.ResultBindingInflater

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import app.artwork.DarkModeColors as ThemeResolver

import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.MakeItMoreStep
import com.brabebex.ai.art.generator.models.parcelable.MakeItMoreData
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.GeneratorType
import com.brabebex.ai.art.generator.views.activity.main.MainActivity

import bus.RxBus as Bus
import gi.RemoveWatermarkEvent

import ij.FragmentCallback

import java.util.concurrent.TimeUnit

import ki.StepsAdapter

import pi.TutorialVideoAdapter

import base.BaseFragment

import xh.MakeItMoreResultBinding
import com.brabebex.ai.art.generator.views.activity.main.hideNavigation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * presenter, binding and disposables are not declared here; they come from BaseFragment, built
 * from the presenter class and binding inflater passed to it.
 */
class MakeItMoreResultFragment : BaseFragment<MakeItMoreResultPresenter, MakeItMoreResultBinding>(
    MakeItMoreResultPresenter::class.java, ResultBindingInflater.INFLATER
) {
    /**
     * These argument fields are set in onCreate and stay null when the fragment has no arguments.
     */
    var originalImageUrl: String? = null
    var prompt: String? = null
    var imageCount: Int? = null
    var styleId: Int? = null
    var title: String? = null
    /**
     * promtList sets how many step markers exist, the grid's column count and the description used
     * by generate.
     */
    var makeItMoreData: MakeItMoreData? = null
    var requestId: Int? = null

    /**
     * The pager adapter is built over this same list instance.
     */
    val imageUrls = ArrayList<String>()
    var imagesAdapter: TutorialVideoAdapter? = null

    val steps = ArrayList<MakeItMoreStep>()
    var stepsAdapter: StepsAdapter? = null
    /**
     * Index into both steps and promtList; with the value 1, step 0 shows as active and step 1 as
     * current.
     */
    var currentStep = 1
    /**
     * Passed to presenter.download on every save.
     */
    var removeWatermark = true
    /**
     * Logs a screen view on each resume; without an attached context, analytics is null and
     * nothing is logged.
     */
    override fun onResume() {
        super.onResume()
        val screen = EventScreen.MakeItMoreResult
        val analytics = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.value)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MakeItMoreResultFragment")
        }
        analytics?.a(bundle, "screen_view")
    }
    /**
     * The cast throws ClassCastException if the host activity is not MainActivity.
     */
    override fun onCreate() {
        (activity as MainActivity).hideNavigation()

        // Each line parses the arguments bundle again; null arguments leave every field null.
        originalImageUrl = arguments?.let { MakeItMoreResultFragmentArgs.fromBundle(it).originalImageUrl }
        prompt = arguments?.let { MakeItMoreResultFragmentArgs.fromBundle(it).prompt }
        imageCount = arguments?.let { MakeItMoreResultFragmentArgs.fromBundle(it).amountImage }
        styleId = arguments?.let { MakeItMoreResultFragmentArgs.fromBundle(it).idStyle }
        title = arguments?.let { MakeItMoreResultFragmentArgs.fromBundle(it).imageStyleTitle }
        makeItMoreData = arguments?.let { MakeItMoreResultFragmentArgs.fromBundle(it).makeItMoreData }
        requestId = arguments?.let { MakeItMoreResultFragmentArgs.fromBundle(it).requestId }
        
        // Fails early when the database has not been initialized yet
        activity?.let {
            App.database
        }
        
        with(presenter) {
            // A null original URL is stored as an empty string, so the pager always has at least
            // one page.
            imageUrls.add(originalImageUrl?:"")
            // The emptiness check keeps a second onCreate call on the same instance from doubling
            // the markers.
            if (steps.isEmpty()) {
                // Only the number of prompts matters; each marker starts with both flags false.
                makeItMoreData?.promtList?.forEach { _ ->
                    steps.add(MakeItMoreStep(false, false))
                }
            }
        }
    }

    override fun bindActions() {
        with(binding) {
            // Each button takes its state from the presenter; the disposables passed in hold any
            // subscriptions it makes.
            primaryButton.bind(presenter.styleState, disposables)
            secondaryButton.bind(presenter.secondaryState, disposables)
        }

        // One handler class serves all nine streams; the second argument, 0 to 8, differs per
        // stream, and every observer goes into disposables.
        val styleActionsObserver = lo.e_2(ResultActionHandler(this, 0))
        presenter.styleState.actions.subscribe(styleActionsObserver)
        disposables.add(styleActionsObserver)

        val secondaryActionsObserver = lo.e_2(ResultActionHandler(this, 1))
        presenter.secondaryState.actions.subscribe(secondaryActionsObserver)
        disposables.add(secondaryActionsObserver)

        val secondaryExtraActionsObserver = lo.e_2(ResultActionHandler(this, 2))
        presenter.secondaryState.secondaryActions.subscribe(secondaryExtraActionsObserver)
        disposables.add(secondaryExtraActionsObserver)

        // throttleFirst lets the first tap through and drops later taps within 800 ms. For
        // example, taps at 0, 300 and 900 ms pass only the ones at 0 and 900.
        val backClicks = uj.b_2(binding.toolbar.ivToolbarBack).throttleFirst(800L, TimeUnit.MILLISECONDS)
        val backClicksObserver = lo.e_2(ResultActionHandler(this, 3))
        backClicks.subscribe(backClicksObserver)
        disposables.add(backClicksObserver)

        val saveClicks = uj.b_2(binding.btMakeItMoreResultSave).throttleFirst(800L, TimeUnit.MILLISECONDS)
        val saveClicksObserver = lo.e_2(ResultActionHandler(this, 4))
        saveClicks.subscribe(saveClicksObserver)
        disposables.add(saveClicksObserver)

        val scheduler = Schedulers.io()
        // Work is subscribed on the io scheduler and results are observed on the main thread, so
        // the handler can touch views.
        val completeSaveEvents = presenter.completeSave.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
        val completeSaveObserver = lo.e_2(ResultActionHandler(this, 5))
        completeSaveEvents.subscribe(completeSaveObserver)
        disposables.add(completeSaveObserver)

        val statusEvents = presenter.statusEvents.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
        val statusObserver = lo.e_2(ResultActionHandler(this, 6))
        statusEvents.subscribe(statusObserver)
        disposables.add(statusObserver)

        // Unlike the presenter streams, no schedulers are applied to the bus stream.
        val removeWatermarkEvents = Bus.get(RemoveWatermarkEvent::class.java)
        val removeWatermarkEventObserver = lo.e_2(ResultActionHandler(this, 7))
        removeWatermarkEvents.subscribe(removeWatermarkEventObserver)
        disposables.add(removeWatermarkEventObserver)

        val removeWatermarkClicks = uj.b_2(binding.rlMakeItMoreResultRemoveWatermark).throttleFirst(800L, TimeUnit.MILLISECONDS)
        val removeWatermarkClicksObserver = lo.e_2(ResultActionHandler(this, 8))
        removeWatermarkClicks.subscribe(removeWatermarkClicksObserver)
        disposables.add(removeWatermarkClicksObserver)
    }

    /**
     * Theming runs only with a context; the rest of the setup still runs without one.
     */
    override fun setupViews() {
        context?.let { context ->
            with(binding) {
                rootLayout.setBackgroundColor(ThemeResolver.resolveColor(context, R.color.dark_primary, R.color.primary))
                bottomBar.setBackgroundColor(ThemeResolver.resolveColor(context, R.color.dark_primary, R.color.primary))
                toolbar.toolbarIcon.setImageResource(ThemeResolver.resolveDrawable(2131231199, 2131231198))
                toolbar.ivToolbarBack.setImageResource(ThemeResolver.resolveDrawable(2131231104, 2131231103))
                (toolbar.toolbarLayout).setBackgroundColor(ThemeResolver.resolveColor(context, R.color.dark_primary, R.color.primary))
                (toolbar.toolbarTitle).setTextColor(ThemeResolver.resolveColor(context, R.color.primary, R.color.primary_dark))
                toolbar.toolbarSubtitle.setTextColor(ThemeResolver.resolveColor(context, R.color.new_gray, R.color.edittext_hint))
                divider.setBackgroundColor(ThemeResolver.resolveColor(context, R.color.dark_divider, R.color.edittext_bg))
                subjectText.setTextColor(ThemeResolver.resolveColor(context, R.color.primary, R.color.primary_dark))
                characteristicText.setTextColor(ThemeResolver.resolveColor(context, R.color.primary, R.color.primary_dark))
                headerText.setTextColor(ThemeResolver.resolveColor(context, R.color.primary, R.color.primary_dark))
                secondaryButton.setBackgroundButton(ThemeResolver.resolveDrawable(R.drawable.bg_button_white, R.drawable.bg_button))
                secondaryButton.setTextColor(ThemeResolver.resolveColor(context, R.color.primary_dark, R.color.primary))
                primaryButton.setBackgroundButton(ThemeResolver.resolveDrawable(R.drawable.bg_button_white, R.drawable.bg_button))
                primaryButton.setTextColor(ThemeResolver.resolveColor(context, R.color.primary_dark, R.color.primary))
            }
        }

        // The toolbar icon is hidden even though it was just given an image.
        binding.toolbar.toolbarIcon.visibility = View.GONE
        with(binding) {
            // Both text views get the same treatment: centred, observer off, read-more hidden,
            // empty text when data is missing.
            subjectText.setObserverActive(false)
            subjectText.setTextGravity(Gravity.CENTER)
            subjectText.setText(makeItMoreData?.subject ?: "")
            subjectText.setReadMoreVisibility(View.GONE)
        }

        with(binding) {
            characteristicText.setObserverActive(false)
            characteristicText.setTextGravity(Gravity.CENTER)
            characteristicText.setText(makeItMoreData?.characteristic ?: "")
            characteristicText.setReadMoreVisibility(View.GONE)
        }

        // Falls back to the app-name string when no style title was passed.
        binding.toolbar.toolbarSubtitle.text = title ?: resources.getString(R.string.ai_art_generator)
        binding.promptContainer.visibility = View.GONE


        // The adapter is null without a context, which leaves the pager with no adapter.
        imagesAdapter = context?.let { TutorialVideoAdapter(it, imageUrls, 1) }
        binding.vpMakeItMoreResultImages.adapter = imagesAdapter
        // Called once here, right after the adapter is set. With only the original image the dots
        // stay hidden.
        updateIndicator()
        binding.vpMakeItMoreResultImages.registerOnPageChangeCallback(androidx.viewpager2.adapter.c_2(5, this))

        stepsAdapter = context?.let { StepsAdapter(it, steps, 1) }
        // One column per prompt puts all markers in one row, for example 4 prompts give 4 columns;
        // 6 is used when there is no list.
        binding.stepsRecycler.layoutManager = GridLayoutManager(context, makeItMoreData?.promtList?.size ?: 6)
        binding.stepsRecycler.adapter = stepsAdapter
        binding.stepsRecycler.setHasFixedSize(true)

        // Applies currentStep to the markers before the first draw.
        updateSteps()
    }

    /**
     * With 3 URLs the counter reads "1/3" and the dots attach to the pager. With 1 URL, the dots
     * and their container are hidden.
     */
    fun updateIndicator() {
        if (imageUrls.size > 1) {
            binding.dotsIndicator.visibility = View.VISIBLE
            binding.dotsContainer.visibility = View.VISIBLE
            binding.counterText.text = "1/${imageUrls.size}"
            binding.dotsIndicator.attachTo(binding.vpMakeItMoreResultImages)
        } else {
            binding.dotsIndicator.visibility = View.GONE
            binding.dotsContainer.visibility = View.GONE
        }
    }

    /**
     * Markers before currentStep are active and the marker at currentStep is current; later
     * markers have both flags off. For example, with currentStep 2 over 4 markers you get active,
     * active, current, off.
     */
    fun updateSteps() {
        steps.forEachIndexed { index, step ->
            step.apply {
                when {
                    currentStep > index -> {
                        isActive = true
                        isCurrent = false
                    }
                    currentStep == index -> {
                        isActive = false
                        isCurrent = true
                    }
                    else -> {
                        isActive = false
                        isCurrent = false
                    }
                }
            }
        }
        // Passes the same list back so the adapter redraws with the new flags.
        stepsAdapter?.updateItems(steps)
    }

    companion object {
        const val DEFAULT_STEP = 0

        @JvmStatic
        fun MakeItMoreResultFragment.generate() {
            val generateType = GeneratorType.MAKE_IT_MORE
            val message = makeItMoreData?.promtList?.get(currentStep)?.description ?: ""
            GeneratorDialogs.createGeneratingDialog(
                generateType,
                message,
                null,
                null,
                prompt,
                "und",
                imageCount ?: 6,
                styleId,
                false,
                FragmentCallback(this, 1)
            ).show(childFragmentManager, "Creating")
        }

        @JvmStatic
        fun MakeItMoreResultFragment.saveImage() {
            val imageUrls = this.imageUrls
            showLoading()

            // If the pager index is outside the list, the first image is used instead.
            try {
                presenter.download(
                    imageUrls[binding.vpMakeItMoreResultImages.currentItem], removeWatermark
                )
            } catch (e: IndexOutOfBoundsException) {
                // With no images nothing is downloaded, so loading is dismissed here.
                if (imageUrls.isNotEmpty()) {
                    presenter.download(
                        imageUrls[0], removeWatermark
                    )
                } else {
                    dismissLoading()
                }
            }
        }
    }

}
