/*
 * Runs the screen where the user fills the keyword slot of an editor's-choice prompt template,
 * picks an image ratio and starts a generation. readArguments loads the category and seeds the
 * shared GenerationParams. setupViews then builds the prompt preview, the input hint and the
 * sample-image pager. bindObservers routes every click, text, focus, bus and monetization stream
 * into EditorsChoiceKeywordConsumer instances, each created with its own index. Validation, the
 * generation request and error handling live as companion extensions that read this fragment's
 * binding, view model and category, so they only work once the view and arguments exist.
 */
package com.brabebex.ai.art.generator.views.fragment.home.artworks.editorsChoice.editorsChoiceKeyword

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import com.google.android.material.datepicker.f_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.common.CreatedImageModel
import com.brabebex.ai.art.generator.models.response.home.EditorsChoiceCategory
import com.brabebex.ai.art.generator.models.response.home.EditorsChoiceImage
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.GeneratorType
import com.brabebex.ai.art.generator.utils.enums.RatioType
import com.brabebex.ai.art.generator.views.activity.main.MainActivity

import editorschoice.EditorsChoiceKeywordCallback
import editorschoice.EditorsChoiceKeywordConsumer
import editorschoice.EditorsChoiceKeywordViewModel
import editorschoice.EditorsChoicePageTransformer
import editorschoice.GenerateImageDirections

import adapters.ResourceAdapter as EditorsChoiceImageAdapter

import java.util.concurrent.TimeUnit

import base.BaseFragment

import lb.TextFilter as BannedTextFilter
import fo.a_2 as PromptValidator
import rx.RxUtils as RxViewUtils

import listeners.FragmentKeyListener

import databinding.FragmentEditorsChoiceKeywordBinding

import helpers.EditorsChoiceKeywordFragmentArgs
import helpers.FreeUserHelper
import common.TimeoutEvent as GenerationEvent
import app.artwork.PreferenceReader as SubscriptionPermissions

import observers.ConsumerObserver

import generation.GenerationParams

import callbacks.KeywordGenerationCallback

import bus.EditorsChoiceEvent
import bus.RxBus

import monetization.MonetizationEvents

import viewevents.ViewChangesObservable as EditTextObservable
import uj.f_2 as ViewEventObservable

import com.jakewharton.rxbinding4.internal.AlwaysTrue as TruePredicate

import pager.DefaultPageTransformer
import pager.PageTransformerChain
import com.brabebex.ai.art.generator.views.activity.main.onDetailScreenOpened
import com.brabebex.ai.art.generator.base.customviews.applyMaxLines
import com.brabebex.ai.art.generator.base.customviews.setHighlightedText

class EditorsChoiceKeywordFragment : BaseFragment<EditorsChoiceKeywordViewModel, FragmentEditorsChoiceKeywordBinding>(
    EditorsChoiceKeywordViewModel::class.java,
    FragmentEditorsChoiceKeywordBinding::inflate
) {

    /**
     * Adapter of the sample-image pager; stays null when setupViews runs without a context.
     */
    @JvmField
    var adapter: EditorsChoiceImageAdapter? = null
    /**
     * Category read from the navigation arguments; its prompt, title, ratio flag and image list
     * drive the whole screen, and requestGeneration does nothing while it is null.
     */
    @JvmField
    var category: EditorsChoiceCategory? = null
    /**
     * Source value taken from the arguments; this file only stores it.
     */
    @JvmField
    var source: String? = null

    companion object {

        /**
         * Returns true only for a non-empty keyword that BannedTextFilter accepts after
         * lowercasing. Each rejection posts its own message to the view model's errorMessage and
         * returns false.
         */
        @JvmStatic
        fun EditorsChoiceKeywordFragment.isKeywordValid(): Boolean {
            if (this.getBinding().etEditorsChoiceKeywordPromtInput.text.toString().isEmpty() == true) {
                this.getViewModel().errorMessage.post(this.getString(R.string.please_enter_keyword))
                return false
            } else {
                val bannedText = this.getBinding().etEditorsChoiceKeywordPromtInput.text.toString().lowercase()
                if (BannedTextFilter.isAllowed(this.context, bannedText)) {
                    return true
                } else {
                    this.getViewModel().errorMessage.post(this.getString(R.string.banned_text_info))
                    return false
                }
            }
        }

        /**
         * Stores the chosen ratio in the shared GenerationParams, which submitKeyword later reads
         * for width and height. It marks exactly one of the three ratio tiles as selected. Any
         * other RatioType leaves both the stored ratio and the tiles unchanged.
         */
        @JvmStatic
        fun EditorsChoiceKeywordFragment.updateRatioSelection(ratioType: RatioType) {
            when (ratioType) {
                RatioType.SQUARE -> {
                    GenerationParams.ratioType = RatioType.SQUARE
                    this.getBinding().llEditorsChoiceKeywordRatioSquare.background = this.context?.getDrawable(R.drawable.bg_ratio_selected)
                    this.getBinding().llEditorsChoiceKeywordRatioPortrait.background = this.context?.getDrawable(R.drawable.bg_ratio_unselected)
                    this.getBinding().llEditorsChoiceKeywordRatioLandscape.background = this.context?.getDrawable(R.drawable.bg_ratio_unselected)
                }

                RatioType.LANDSCAPE -> {
                    GenerationParams.ratioType = RatioType.LANDSCAPE
                    this.getBinding().llEditorsChoiceKeywordRatioSquare.background = this.context?.getDrawable(R.drawable.bg_ratio_unselected)
                    this.getBinding().llEditorsChoiceKeywordRatioPortrait.background = this.context?.getDrawable(R.drawable.bg_ratio_unselected)
                    this.getBinding().llEditorsChoiceKeywordRatioLandscape.background = this.context?.getDrawable(R.drawable.bg_ratio_selected)
                }

                RatioType.PORTRAIT -> {
                    GenerationParams.ratioType = RatioType.PORTRAIT
                    this.getBinding().llEditorsChoiceKeywordRatioSquare.background = this.context?.getDrawable(R.drawable.bg_ratio_unselected)
                    this.getBinding().llEditorsChoiceKeywordRatioPortrait.background = this.context?.getDrawable(R.drawable.bg_ratio_selected)
                    this.getBinding().llEditorsChoiceKeywordRatioLandscape.background = this.context?.getDrawable(R.drawable.bg_ratio_unselected)
                }

                else -> {}
            }
        }

        /**
         * Builds the final prompt by putting the typed keyword into the category's placeholder,
         * then navigates to generation with the model's size, outputs and split flag. For example,
         * prompt "a cat in [[style]] light" with input "oil" finds "[[style]]" and yields "a cat
         * in [[oil]] light". The brackets stay in the result. replace swaps every copy of that
         * exact placeholder. The untouched template is passed as a separate argument, or "" when
         * it is null.
         */
        @JvmStatic
        fun EditorsChoiceKeywordFragment.requestGeneration(createdImageModel: CreatedImageModel) {
            if (category == null) {
                return
            }
            category?.prompt?.let { prompt ->
                // the whole "[[...]]" placeholder, brackets included, or null when there is none
                val keyword =
                    if (prompt.contains("[[") && prompt.contains("]]")) prompt.substring(prompt.indexOf("[["), prompt.indexOf("]]") + 2) else null
                // With no "[[" or "]]" in the template the prompt is sent unchanged and the typed
                // text is ignored.
                val prompt = if (keyword != null) prompt.replace(keyword, "[[${this.getBinding().etEditorsChoiceKeywordPromtInput.text}]]") else prompt
                GenerateImageDirections(
                    createdImageModel.width,
                    createdImageModel.height,
                    createdImageModel.outputs.toTypedArray(),
                    prompt,
                    category?.prompt ?: "",
                    GeneratorType.EDITORS_CHOICE,
                    createdImageModel.splitImage
                ).let {
                    this.navigate(it)
                }
            }
        }

        /**
         * Matches the error text by substring, and the order of the branches decides the case.
         * Text that holds both "NSFW" and "Limit exceed" is treated as NSFW. A timeout only
         * publishes a GenerationEvent on RxBus and posts no message. Every other error logs a
         * technical-error event with the raw text and posts a generic message.
         */
        @JvmStatic
        fun EditorsChoiceKeywordFragment.handleGenerationError(error: String) {
            when {
                error.contains("NSFW") -> {
                    EventType.MatureContentError.apply {
                        this@handleGenerationError.context?.let {
                            FirebaseAnalytics.getInstance(it).a(null, this.value)
                        }
                    }
                    this.getViewModel().errorMessage.post(this.getString(R.string.create_image_error_nsfw))
                }

                error.contains("Limit exceed") -> {
                    EventType.LimitError.apply {
                        this@handleGenerationError.context?.let {
                            FirebaseAnalytics.getInstance(it).a(null, this.value)
                        }
                    }
                    this.getViewModel().errorMessage.post(this.getString(R.string.limit_exceed))
                }

                error.contains("TimeoutError") -> {
                    RxBus.publish(GenerationEvent(1))
                }

                else -> {
                    EventType.TechnicalError.apply {
                        val analytics = this@handleGenerationError.context?.let {
                            FirebaseAnalytics.getInstance(it)
                        }
                        // Bundle that carries the raw error text under "error_message" with the
                        // analytics event.
                        val bundle = f_2.f("error_message", error)
                        analytics?.a(bundle, this.value)
                    }
                    this.getViewModel().errorMessage.post(this.getString(R.string.create_image_error))
                }
            }
            // After any branch, including timeout, users lacking the BOTH permission see the
            // monetization offer, if the fragment still has an activity.
            AppSubscriptionPermissionType.BOTH.apply {
                if (!SubscriptionPermissions.has(this)) {
                    this@handleGenerationError.activity?.apply {
                        MonetizationEvents.showOffer(this)
                    }
                }
            }
        }
    }

    /**
     * Acts only while the keyword input actually holds focus. After clearing focus it either shows
     * the read-more control, when a line limit is active, or expands the prompt preview without
     * limit.
     */
    fun collapseKeywordInput() {
        if (this.getBinding().etEditorsChoiceKeywordPromtInput.isFocusable && this.getBinding().etEditorsChoiceKeywordPromtInput.hasFocusable() && this.getBinding().etEditorsChoiceKeywordPromtInput.isFocused) {
            this.getBinding().etEditorsChoiceKeywordPromtInput.clearFocus()
            if (this.getBinding().promptTextView.getMaxLineActive()) {
                this.getBinding().promptTextView.setReadMoreVisibility(View.VISIBLE)
            } else {
                this.getBinding().promptTextView.applyMaxLines(Int.MAX_VALUE, false)
            }
        }
    }

    /**
     * Passes the current keyword to PromptValidator together with a callback. The callback
     * captures the same text, the caller's prompt flag, and the category id and ratio size held in
     * GenerationParams at this moment. The ratio width and height are null if no ratio is stored.
     */
    fun submitKeyword(isPromptAvailable: Boolean) {
        PromptValidator.validate(
            this.getBinding().etEditorsChoiceKeywordPromtInput.text.toString(),
            KeywordGenerationCallback(
                this,
                this.getBinding().etEditorsChoiceKeywordPromtInput.text.toString(),
                isPromptAvailable,
                GenerationParams.categoryId,
                GenerationParams.ratioType?.width,
                GenerationParams.ratioType?.height
            )
        )
    }


    /**
     * The cast requires the host to be MainActivity and throws otherwise.
     */
    override fun readArguments() {
        (this.activity as MainActivity).onDetailScreenOpened()
        this.category = arguments?.let { EditorsChoiceKeywordFragmentArgs.fromBundle(it).category }
        this.source = arguments?.let { EditorsChoiceKeywordFragmentArgs.fromBundle(it).source }
        // GenerationParams is shared state, so the category id and a SQUARE ratio are reset on
        // every entry. A previous screen's choice therefore never leaks into this one's request.
        GenerationParams.categoryId = this.category?.id
        GenerationParams.ratioType = RatioType.SQUARE
    }

    /**
     * Every subscription is added to disposables so all of them can be disposed together. The
     * number given to each consumer is the only thing telling the handlers apart, so changing one
     * reroutes that event.
     */
    override fun bindObservers() {
        this.getBinding().createButton.bind(this.getViewModel().createButtonState, this.disposables)
        this.getBinding().freeCreateButton.bind(this.getViewModel().freeButtonState, this.disposables)
        this.getBinding().premiumButton.bind(this.getViewModel().premiumButtonState, this.disposables)
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 9)
        ).also {
            // throttleFirst passes the first tap and drops further taps for 150 ms. Toolbar
            // buttons below use 800 ms.
            RxViewUtils.clicks(this.getBinding().llEditorsChoiceKeywordRatioSquare).throttleFirst(150L, TimeUnit.MILLISECONDS).subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 10)
        ).also {
            RxViewUtils.clicks(this.getBinding().llEditorsChoiceKeywordRatioPortrait).throttleFirst(150L, TimeUnit.MILLISECONDS).subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 11)
        ).also {
            RxViewUtils.clicks(this.getBinding().llEditorsChoiceKeywordRatioLandscape).throttleFirst(150L, TimeUnit.MILLISECONDS).subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        // Clicks come from the view model's button states bound just above, not from the views
        // directly.
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 12)
        ).also {
            this.getViewModel().createButtonState.clicks.subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 13)
        ).also {
            this.getViewModel().freeButtonState.secondaryClicks.subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 14)
        ).also {
            this.getViewModel().freeButtonState.clicks.subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 15)
        ).also {
            this.getViewModel().premiumButtonState.clicks.subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        // Subscription, purchase, ad-reward and ad-failure streams let the screen react to
        // monetization results that arrive while it is open.
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 16)
        ).also {
            MonetizationEvents.subscriptionUpdates.subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 17)
        ).also {
            MonetizationEvents.purchaseUpdates.subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 0)
        ).also {
            MonetizationEvents.adRewards.subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 1)
        ).also {
            MonetizationEvents.adFailures.subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        // text changes of the keyword input
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 2)
        ).also {
            // Built with an extra 0 argument, unlike the focus stream below, which uses the same
            // constructor without it.
            EditTextObservable(this.getBinding().etEditorsChoiceKeywordPromtInput, 0).subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        // focus changes of the keyword input
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 3)
        ).also {
            EditTextObservable(this.getBinding().etEditorsChoiceKeywordPromtInput).subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        // Skipped when the fragment has no root view yet.
        this.view?.apply {
            ConsumerObserver(
                EditorsChoiceKeywordConsumer(this@EditorsChoiceKeywordFragment, 4)
            ).also {
                ViewEventObservable(this, TruePredicate).subscribe(it)
                RxViewUtils.addTo(it, this@EditorsChoiceKeywordFragment.disposables)
            }
        }
        // Key presses in the input go to a listener tied to this fragment, outside the Rx streams.
        this.getBinding().etEditorsChoiceKeywordPromtInput.setOnKeyListener(
            FragmentKeyListener(
                this,
                2
            )
        )
        ConsumerObserver(EditorsChoiceKeywordConsumer(this, 5)).also {
            RxViewUtils.clicks(this.getBinding().toolbar.ivToolbarBack).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        ConsumerObserver(EditorsChoiceKeywordConsumer(this, 6)).also {
            RxViewUtils.clicks(this.getBinding().toolbar.ivToolbarHistory).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        ConsumerObserver(EditorsChoiceKeywordConsumer(this, 7)).also {
            RxViewUtils.clicks(this.getBinding().toolbar.ivToolbarSettings).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
        // Listens for EditorsChoiceEvent posts on the global RxBus.
        ConsumerObserver(
            EditorsChoiceKeywordConsumer(this, 8)
        ).also {
            RxBus.listen(EditorsChoiceEvent::class.java).subscribe(it)
            RxViewUtils.addTo(it, this.disposables)
        }
    }

    /**
     * The PRO label is set twice. The PRO check sets its text, but the BOTH check right after
     * always overrides its visibility, so the final state follows BOTH.
     */
    override fun setupViews() {
        this.getBinding().promptTextView.setObserverActive(false)
        this.getBinding().toolbar.tvToolbarTitle.text = this.category?.title
        if (SubscriptionPermissions.has(AppSubscriptionPermissionType.PRO)) {
            this.getBinding().toolbar.tvToolbarPro.visibility = View.VISIBLE
            this.getBinding().toolbar.tvToolbarPro.text = "PRO"
        } else {
            this.getBinding().toolbar.tvToolbarPro.visibility = View.GONE
        }
        AppSubscriptionPermissionType.BOTH.apply {
            if (!SubscriptionPermissions.has(this)) {
                this@EditorsChoiceKeywordFragment.getBinding().toolbar.tvToolbarPro.visibility = View.GONE
                this@EditorsChoiceKeywordFragment.getBinding().freeUserLayout.visibility = View.VISIBLE
                this@EditorsChoiceKeywordFragment.getBinding().createButton.visibility = View.GONE
            } else {
                this@EditorsChoiceKeywordFragment.getBinding().toolbar.tvToolbarPro.visibility = View.VISIBLE
                this@EditorsChoiceKeywordFragment.getBinding().freeUserLayout.visibility = View.GONE
                this@EditorsChoiceKeywordFragment.getBinding().createButton.visibility = View.VISIBLE
            }
            // Only users without BOTH get the free-user flow prepared, matching the free layout
            // shown just above.
            if (!SubscriptionPermissions.has(this)) {
                FreeUserHelper.prepare(EditorsChoiceKeywordCallback(this@EditorsChoiceKeywordFragment, 1))
            }
        }
        // A null or false ratioActive hides the ratio picker, so GenerationParams keeps the SQUARE
        // set in readArguments.
        if (category?.ratioActive == true) {
            this.getBinding().ratioContainer.visibility = View.VISIBLE
        } else {
            this.getBinding().ratioContainer.visibility = View.GONE
        }
        // Highlights only the placeholder's inner text. For "a cat in [[style]] light" the keyword
        // is "style". The preview is then capped at 4 lines with read-more enabled.
        category?.prompt?.let { prompt ->
            if (prompt.contains("[[") && prompt.contains("]]")) {
                // text between "[[" and "]]"
                val keyword =
                    prompt.substring(prompt.indexOf("[[") + 2, prompt.indexOf("]]"))
                this.getBinding().promptTextView.setHighlightedText(prompt, keyword)
                this.getBinding().promptTextView.applyMaxLines(4, true)
            }
        }
        // Colors only the span term inside the hint. If the term is not found, index is -1 and the
        // hint stays plain.
        val fullText = this.getString(R.string.type_your_keyword)
        val term = this.getString(R.string.type_your_keyword_span)
        val color = this.requireContext().getColor(R.color.color_keyword_alpha)
        this.getBinding().etEditorsChoiceKeywordPromtInput.hint = SpannableStringBuilder(fullText)
            .apply {
                val index = this.toString().indexOf(term)
                if (index >= 0) {
                    this.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + term.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
        // Copies the image list into a fresh ArrayList so the adapter does not share the
        // category's list. A null list gives an empty pager.
        adapter = this.context?.let {
            EditorsChoiceImageAdapter(
                it,
                category?.imageList?.let { imageList -> ArrayList(imageList) } ?: ArrayList<EditorsChoiceImage>(),
                2
            )
        }
        this.getBinding().imagePager.adapter = adapter
        // Keeping 3 pages off screen and turning clipping off lets neighbouring pages stay drawn
        // in the pager padding next to the current one.
        this.getBinding().imagePager.offscreenPageLimit = 3
        this.getBinding().imagePager.clipToPadding = false
        this.getBinding().imagePager.clipChildren = false
        this.getBinding().imagePager.getChildAt(0).overScrollMode = 2
        // The transformer chain applies DefaultPageTransformer and then
        // EditorsChoicePageTransformer, in the order they are added.
        this.getBinding().imagePager.setPageTransformer(
            PageTransformerChain().apply {
                this.transformers.add(DefaultPageTransformer())
                this.transformers.add(EditorsChoicePageTransformer())
            }
        )
    }
}
