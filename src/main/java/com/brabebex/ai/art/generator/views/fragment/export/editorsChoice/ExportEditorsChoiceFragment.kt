/*
 * Shows the images of one generation in a pager on an export screen, lets the user edit the
 * bracketed keyword of the prompt, and runs share, save, re-create and back actions. Setup runs
 * through the base-class hooks. onLoadInitialData reads the navigation arguments into the nullable
 * fields, onBindViews builds the pager and writes a History row, and onBindObservers subscribes
 * the Rx streams, adding each of its observers to the fragment's disposables. Share and save first
 * pass through onRateShown, which may show a RateDialog and park the action in isRateActionPending
 * and isPrimaryAction until onResume runs it. Image lists replaced by the view model arrive
 * through onImagesRecreated, which refreshes the adapter's list in place.
 */
package com.brabebex.ai.art.generator.views.fragment.export.editorsChoice

import adapters.ExportAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import base.MBBaseFragment
import bindings.ExportTemplateOneFragmentBinding
import bus.HideFocusEvent
import bus.RxBus
import bus.ScrollToEndEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.datepicker.f_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.database.IrmoDatabase
import com.brabebex.ai.art.generator.models.adapterModels.ExportImage
import com.brabebex.ai.art.generator.models.common.ImageHistoryModel
import com.brabebex.ai.art.generator.models.dbEntity.History
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.GeneratorType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import app.artwork.LocalStorage
import app.artwork.PreferenceReader as SubscriptionPermissions
import common.TimeoutEvent
import completable.CompletableOnScheduler
import dialogs.RateDialog
import helpers.ExportTemplateOneFragmentArgs
import helpers.ImageLoader
import rx.RxUtils
import instructions.InstructionsState
import keyboard.KeyboardEvents
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import selection.PhotoSelection as SelectedImage
import observers.ConsumerObserver as CallbackObserver
import observers.CompletableCallbackObserver
import com.jakewharton.rxbinding4.internal.AlwaysTrue
import io.reactivex.rxjava3.core.CompletableSource
import schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject as Subject
import ui.ExportTemplateOneFragmentViewModel
import viewevents.ViewChangesObservable
import uj.f_2 as ViewEventsObservable
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import android.content.Intent
import io.reactivex.rxjava3.core.Completable
import com.brabebex.ai.art.generator.base.customviews.bind
import com.brabebex.ai.art.generator.base.customviews.setText
import com.brabebex.ai.art.generator.base.customviews.setMaxLines
import com.brabebex.ai.art.generator.views.activity.main.hideBottomNav

/**
 * The nullable fields stay null until onLoadInitialData fills them from the arguments; the code
 * below reads them through ?. or with defaults such as TEXT_TO_IMAGE.
 */
class ExportEditorsChoiceFragment : MBBaseFragment<ExportTemplateOneFragmentViewModel, ExportTemplateOneFragmentBinding>(
    ExportTemplateOneFragmentViewModel::class.java,
    ExportTemplateOneFragmentBinding::inflate,
) {
    /**
     * Null when no context existed while onBindViews ran; onImagesRecreated swaps the entries of
     * its images list instead of building a new adapter.
     */
    private var exportAdapter: ExportAdapter? = null
    /**
     * Index i is pager page i, so share, save and recreate pick their URL with
     * vpExportImages.currentItem; onImagesRecreated replaces the whole list.
     */
    private var imageUrls: MutableList<String>? = null
    private var prompt: String? = null
    private var promptTemplate: String? = null
    private var generatorType: GeneratorType? = null
    private var imageWidth: Int? = null
    private var imageHeight: Int? = null
    /**
     * Chooses in onBindViews between storing the URLs as given and sending them through
     * exportService.processImages first.
     */
    private var isSaved: Boolean? = null
    private var isRecreating = false
    private var timestamp = 0L
    /**
     * Set together with rateAnswer by the rate observer in onBindObservers; onResume reads and
     * resets it once.
     */
    private var shouldCheckRate = false
    private var rateAnswer = false
    /**
     * Set with isPrimaryAction by the RateDialog callback; onResume then runs share when
     * isPrimaryAction is true and save otherwise.
     */
    private var isRateActionPending = false
    private var isPrimaryAction = false
    private var isImagesExpanded = false

    private val onRateClick = { _: View, _: Int ->
        hideFocus()
    }

    /**
     * Emits in onResume: true when the recorded rate answer was true, after RateActive is stored
     * as false, and false otherwise.
     */
    private val rateSubject = Subject.create<Boolean>()

    companion object {
        const val ZERO = 0
    }

    override fun onResume() {
        super.onResume()
        val screen = EventScreen.ExportPage
        val context = context
        // Without a context no analytics instance is made and the screen bundle built below is not
        // passed anywhere.
        val instance = if (context != null) FirebaseAnalytics.getInstance(context) else null
        val bundle = Bundle()
        bundle.putString("screen_name", screen.value)
        bundle.putString("screen_class", "ExportEditorsChoiceFragment")
        instance?.a(bundle, "screen_view")
        // A true answer also stores RateActive as false, which makes onRateShown return false from
        // then on, so the dialog stops appearing.
        if (shouldCheckRate) {
            shouldCheckRate = false
            if (rateAnswer) {
                LocalStorage.put(false, PreferencesKeys.RateActive.key)
                rateSubject.onNext(true)
            } else {
                rateSubject.onNext(false)
            }
        }
        // Runs the share or save that onRateShown held back when it showed the dialog. RateActive
        // is cleared first, so later clicks skip the dialog.
        if (isRateActionPending) {
            isRateActionPending = false
            LocalStorage.put(false, PreferencesKeys.RateActive.key)
            if (isPrimaryAction) {
                runPrimaryAction()
            } else {
                runSecondaryAction()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onAttachBackPressed() {
        val activity: ComponentActivity? = activity
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Same steps as the back-button observer: the parent gets a false "regenerate"
                    // result and the flag is reset before leaving.
                    val result = bundleOf("result" to false)

                    parentFragmentManager.setFragmentResult("regenerate", result)
                    App.isMainActivityOpened = false
                    // The second popBackStack runs only when the first returns false, that is,
                    // when nothing was popped.
                    findNavController().run { popBackStack() || popBackStack() }
                }
            },
        )
    }

    override fun onLoadInitialData() {
        (activity as MainActivity).hideBottomNav()
        isLoading = false
        // Each argument is read through its own fromBundle call; with no arguments every field
        // stays null.
        imageUrls = arguments?.let { ExportTemplateOneFragmentArgs.fromBundle(it).urls }?.toMutableList()
        prompt = arguments?.let { ExportTemplateOneFragmentArgs.fromBundle(it).prompt }
        promptTemplate = arguments?.let { ExportTemplateOneFragmentArgs.fromBundle(it).template }
        imageWidth = arguments?.let { ExportTemplateOneFragmentArgs.fromBundle(it).width }
        imageHeight = arguments?.let { ExportTemplateOneFragmentArgs.fromBundle(it).height }
        generatorType = arguments?.let { ExportTemplateOneFragmentArgs.fromBundle(it).type }
        isSaved = arguments?.let { ExportTemplateOneFragmentArgs.fromBundle(it).saved }

        // The history DAO is handed to the view model only while attached; otherwise it gets null
        // and the later inserts are skipped by their ?. calls.
        val database: IrmoDatabase? = if (this.activity != null) App.getDatabase() else null
        viewModel.database = database?.historyDao()

        prompt?.let { prompt ->
            if (prompt.contains("[[") && prompt.contains("]]")) {
                binding.readMore.setText(
                    prompt, prompt.substring(
                        prompt.indexOf("[[") + 2, prompt.indexOf("]]")
                    )
                )

                binding.etExportKeywordInput.setText(
                    prompt.substring(
                        prompt.indexOf("[[") + 2, prompt.indexOf("]]")
                    )
                )

                // Caps the read-more text at 4 lines; the focus and keyboard observers later
                // switch it to 5 lines or no limit.
                binding.readMore.setMaxLines(4, true)
            }
        }

        // After 2000 ms the scroll view is moved to its bottom; the coroutine runs in
        // lifecycleScope, so it is cancelled with the fragment's lifecycle.
        Handler(Looper.getMainLooper()).postDelayed({
            lifecycleScope.launch { scrollToEnd() }
        }, 2000)
    }

    override fun onBindViews() {
        // countType is fixed to Int::class, so only the Int branch of the when below runs, reading
        // HistorySaveCount with default 0.
        val keys = PreferencesKeys.HistorySaveCount
        val key = keys.key
        val countKey = keys.key
        val defaultCount: Int? = 0
        val countType: KClass<*> = Int::class
        val historySavedCount: Int? = when (countType) {
            String::class -> LocalStorage.preferences?.getString(countKey, defaultCount as? String) as Int?
            Int::class -> LocalStorage.preferences?.getInt(countKey, defaultCount ?: -1)
            Boolean::class -> LocalStorage.preferences?.getBoolean(countKey, (defaultCount as? Boolean) ?: false) as Int?
            Float::class -> LocalStorage.preferences?.getFloat(countKey, (defaultCount as? Float) ?: -1.0F) as Int?
            Long::class -> LocalStorage.preferences?.getLong(countKey, (defaultCount as? Long) ?: -1L) as Int?
            Set::class -> LocalStorage.preferences?.getStringSet(countKey, defaultCount as? Set<String>) as Int?
            else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
        }

        // Adds one per onBindViews call, and onRateShown tests this count. Example: a stored 4
        // becomes 5, which is one of the counts that show the dialog.
        LocalStorage.put(historySavedCount?.plus(1), key)

        binding.container.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // "H," makes the container's height follow its width at the image ratio. Example:
            // width 512 and height 768 give "H,512:768", a box 1.5 times as tall as wide.
            dimensionRatio = "H,$imageWidth:$imageHeight"
        }

        with(binding) {
            // Every URL becomes a page ExportImage(false, url, true); the adapter's (Int, String)
            // callback ignores both values and re-creates the current image.
            exportAdapter = context?.let {
                ExportAdapter(
                    it,
                    imageUrls?.map { ExportImage(false, it, true) }?.toMutableList()
                        ?: ArrayList(),
                    generatorType ?: GeneratorType.TEXT_TO_IMAGE,
                    false,
                    { _: Int, _: String ->
                        recreate()
                    },
                    0,
                )
            }
            vpExportImages.adapter = exportAdapter
            // The indicator and counter appear only for two or more images; with 3 URLs the
            // counter starts at "1/3".
            if (imageUrls != null && imageUrls!!.size > 1) {
                indicator.visibility = View.VISIBLE
                counterContainer.visibility = View.VISIBLE
                counter.text = "1/${imageUrls?.size}"
                indicator.attachTo(vpExportImages)
            } else {
                indicator.visibility = View.GONE
                counterContainer.visibility = View.GONE
            }
            // MAKE IT MORE SCROLLING
            if (generatorType == GeneratorType.MAKE_IT_MORE) {
                // For MAKE_IT_MORE the pager opens on the last page, e.g. index 3 of 4 URLs; any
                // exception from the jump is ignored.
                try {
                    vpExportImages.setCurrentItem(
                        imageUrls?.let { it.size - 1 } ?: 0,
                        true,
                    )
                } catch (_: Exception) {
                }
            }
            // PAGE CHANGE
            vpExportImages.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        // position is the first page shown during a scroll, so the counter shows
                        // position + 1 over the list size, e.g. "2/3" on index 1.
                        counter.text =
                            "${position + 1}/${imageUrls?.size}"
                    }
                },
            )
        }

        context?.let {
            // Loads the first URL into a drawable with submit(), with no view target, and uses it
            // as binding.background's background; a failed load hides that view instead.
            Glide.with(it)
                .load(imageUrls?.first())
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Posting to the main looper keeps the view change on the UI thread
                            // whatever thread calls the listener.
                            Handler(Looper.getMainLooper()).post {
                                binding.background.visibility = View.GONE
                            }
                            // Returning false leaves Glide's own handling of the failure in place.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            resource?.let {
                                Handler(Looper.getMainLooper()).post {
                                    binding.background.background = resource
                                }
                            }
                            // Returning false leaves Glide's own handling of the loaded resource
                            // in place.
                            return false
                        }
                    },
                ).submit()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            // The isAdded check keeps childFragmentManager from being used when the 1000 ms delay
            // ends after the fragment was detached.
            if (isAdded) viewModel.instructionsState.showInstruction(
                childFragmentManager,
                InstructionsState.InstructionType.EXPORT_PAGE_INSTRUCTION,
            )
        }, 1000)

        // Stores one History row for this screen. Width, height, prompt, type and the watermark
        // switch state at this moment are captured first and go into the row.
        val urls = imageUrls
        if (urls != null) {
            val vm = viewModel
            val width = imageWidth
            val height = imageHeight
            val withWatermark = binding.swExportWatermak.isChecked
            val saved = isSaved == true
            val text = prompt
            val type = generatorType ?: GeneratorType.TEXT_TO_IMAGE
            // With saved true the URLs are stored as they are, each as an ImageHistoryModel named
            // after its file.
            if (saved) {
                val images = ArrayList<ImageHistoryModel>()
                for (url in urls) {
                    // File name of the image without its extension
                    val name = url.split("/").last().replace(".png", "")
                    images.add(ImageHistoryModel(name, url, false, true))
                }
                val vmDisposables = vm.disposables
                // Only AI_PHOTOS_IMAGE with a selected photo loads that photo; its String result
                // fills the row's input image field, which is empty in the other two paths.
                val uri: Uri? = if (type == GeneratorType.AI_PHOTOS_IMAGE) SelectedImage.uri else null
                if (uri != null) {
                    val source = ImageLoader.load(vm.context, uri)
                        .subscribeOn(Schedulers.COMPUTATION)
                        .observeOn(AndroidSchedulers.mainThread())
                    val imageObserver = CallbackObserver<String> { inputImage ->
                        val history = History(
                            null, Gson().toJson(images), inputImage, width, height, false, withWatermark,
                            System.currentTimeMillis(), text, type.name, false,
                        )
                        // The insert runs on the computation scheduler; an error is printed and
                        // the fragment carries on.
                        vm.database?.let { dao -> Completable.fromAction { dao.insert(history) } }
                            ?.subscribeOn(Schedulers.COMPUTATION)
                            ?.subscribe(CompletableCallbackObserver({ }, { it.printStackTrace() }))
                    }
                    source.subscribe(imageObserver)
                    // This observer is added to the view model's disposables, not the fragment's.
                    RxUtils.addTo(imageObserver, vmDisposables)
                } else {
                    val history = History(
                        null, Gson().toJson(images), "", width, height, false, withWatermark,
                        System.currentTimeMillis(), text, type.name, false,
                    )
                    val dao = vm.database
                    if (dao != null) {
                        // The insert is wrapped with the main-thread scheduler before the save
                        // observer subscribes to it; a missing DAO skips the insert.
                        val subscribed = Completable.fromAction { dao.insert(history) }.subscribeOn(Schedulers.COMPUTATION)
                        val observed: CompletableSource =
                            CompletableOnScheduler(subscribed, 0, AndroidSchedulers.mainThread())
                        val saveObserver = CompletableCallbackObserver({ }, { it.printStackTrace() })
                        observed.subscribe(saveObserver)
                        RxUtils.addTo(saveObserver, vmDisposables)
                    }
                }
            } else {
                // Without saved the URLs first go through exportService.processImages; the row is
                // built from the processed list handed back, with an empty input image.
                vm.exportService.processImages(
                    urls,
                    { processed: List<ImageHistoryModel> ->
                        val history = History(
                            null, Gson().toJson(processed), "", width, height, false, withWatermark,
                            System.currentTimeMillis(), text, type.name, false,
                        )
                        vm.database?.let { dao -> Completable.fromAction { dao.insert(history) } }
                            ?.subscribeOn(Schedulers.COMPUTATION)
                            ?.subscribe(CompletableCallbackObserver({ }, { it.printStackTrace() }))
                    },
                    false,
                )
            }
        }
        // After 100 ms, a set ImageRegenerated flag is cleared and the back button is clicked in
        // code, leaving the screen the same way a tap would.
        Handler(Looper.getMainLooper()).postDelayed({
            val regenerated = LocalStorage.preferences?.getBoolean(PreferencesKeys.ImageRegenerated.key, false)
            if (regenerated == true) {
                LocalStorage.put(false, PreferencesKeys.ImageRegenerated.key)
                binding.ivExportBack.performClick()
            }
        }, 100)
    }

    override fun onBindObservers() {
        // Both bind helpers receive the fragment's disposables, the same container every
        // subscription below is added to.
        binding.button.bind(
            viewModel.instructionsState,
            disposables,
        )

        binding.keywordBar.bind(
            viewModel.model,
            disposables,
        )

        val textChanges = ViewChangesObservable(binding.etExportKeywordInput, 0)
        // Each text change of the keyword field is copied into viewModel.model.prompt as a String.
        val textObserver = CallbackObserver<CharSequence> {
            viewModel.model.prompt = it.toString()
        }
        textChanges.subscribe(textObserver)
        RxUtils.addTo(textObserver, disposables)

        val focusChanges = ViewChangesObservable(binding.etExportKeywordInput)
        val focusObserver = CallbackObserver<Boolean> { hasFocus ->
            if (hasFocus) {
                binding.readMore.setMaxLines(5, true)
                binding.etExportKeywordInput.setShadowLayer(0F, 0F, 0F, 0)
            } else {
                // Losing focus while the text is not capped adds a black shadow of radius 10 and
                // lifts the line limit; while capped, the read-more control is shown again.
                if (!binding.readMore.maxLineActive) {
                    binding.etExportKeywordInput.setShadowLayer(10F, 0F, 0F, Color.BLACK)
                    binding.readMore.setMaxLines(Int.MAX_VALUE, gradientEnable = false)
                } else {
                    binding.readMore.setReadMoreVisibility(View.VISIBLE)
                }
            }
        }
        focusChanges.subscribe(focusObserver)
        RxUtils.addTo(focusObserver, disposables)

        val view = view
        if (view != null) {
            // AlwaysTrue lets every event from the root view through; each one drops focus and
            // closes the keyboard, but only while the field is focused.
            val viewEvents = ViewEventsObservable(view, AlwaysTrue)
            val viewObserver = CallbackObserver<Any> {
                if (binding.etExportKeywordInput.isFocused) {
                    binding.etExportKeywordInput.clearFocus()
                    closeKeyboard()
                }
            }
            viewEvents.subscribe(viewObserver)
            RxUtils.addTo(viewObserver, disposables)
        }

        // Every key, whichever branch matches, calls hideFocus, and each branch returns false, so
        // the event is not consumed and still reaches the field.
        binding.etExportKeywordInput.setOnKeyListener { _, keyCode, keyEvent ->
            when {
                keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP -> {
                    hideFocus()
                    false
                }
                keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN -> {
                    hideFocus()
                    false
                }
                keyCode == KeyEvent.KEYCODE_DEL -> {
                    hideFocus()
                    false
                }
                else -> {
                    hideFocus()
                    false
                }
            }
        }

        // Only records the answer; onResume acts on it the next time the fragment resumes.
        val rateObserver = CallbackObserver<Boolean> { answer ->
            shouldCheckRate = true
            rateAnswer = answer
        }
        viewModel.model.rateObservable.subscribe(rateObserver)
        RxUtils.addTo(rateObserver, disposables)

        val checkedChanges = ViewChangesObservable(binding.swExportWatermak)
        // Any emission from the watermark switch re-creates the current image with the new switch
        // state.
        val checkedObserver = CallbackObserver<Boolean> {
            recreate()
        }
        checkedChanges.subscribe(checkedObserver)
        RxUtils.addTo(checkedObserver, disposables)

        // Set after the checked-change subscription above, so this assignment goes to that
        // subscription like a user toggle.
        binding.swExportWatermak.isChecked = true

        // throttleFirst passes only the first click of each 800 ms window; two taps 200 ms apart
        // save once.
        val saveClicks = RxUtils.clicks(binding.btExportSave)
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
        val saveObserver = CallbackObserver<Any> {
            // false marks save as the held action: when the dialog shows, save waits for onResume,
            // otherwise it runs now.
            if (!onRateShown(false)) {
                runSecondaryAction()
            }
        }
        saveClicks.subscribe(saveObserver)
        RxUtils.addTo(saveObserver, disposables)

        val promptUpdates = viewModel.prompt
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        // Prompt text from the view model is written into the keyword field on the main thread.
        val promptObserver = CallbackObserver<String> {
            binding.etExportKeywordInput.setText(it)
        }
        promptUpdates.subscribe(promptObserver)
        RxUtils.addTo(promptObserver, disposables)

        val imageUpdates = viewModel.images
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        // New image lists from the view model reach onImagesRecreated on the main thread.
        val imagesObserver = CallbackObserver<List<String>> {
            onImagesRecreated(it)
        }
        imageUpdates.subscribe(imagesObserver)
        RxUtils.addTo(imagesObserver, disposables)

        val errorsObserver = CallbackObserver<String> {
            onError(it)
        }
        viewModel.errors.subscribe(errorsObserver)
        RxUtils.addTo(errorsObserver, disposables)

        val hideFocusObserver = CallbackObserver<HideFocusEvent> {
            hideFocus()
        }
        // A HideFocusEvent from the app-wide bus drops focus here as well.
        RxBus.of(HideFocusEvent::class.java).subscribe(hideFocusObserver)
        RxUtils.addTo(hideFocusObserver, disposables)

        val instructionObserver = CallbackObserver<InstructionsState.InstructionValue> {
            // Only ON_HIDE hides the instruction view; every other value leaves it as it is.
            if (it == InstructionsState.InstructionValue.ON_HIDE) {
                binding.instruction.visibility = View.GONE
            }
        }
        viewModel.instructionsState.events.subscribe(instructionObserver)
        RxUtils.addTo(instructionObserver, disposables)

        val backClicks = RxUtils.clicks(binding.ivExportBack)
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
        // Leaves the screen with a false "regenerate" result, the same steps as the system back
        // callback.
        val backObserver = CallbackObserver<Any> {
            val result = bundleOf("result" to false)

            parentFragmentManager.setFragmentResult("regenerate", result)
            App.isMainActivityOpened = false

            findNavController()
                .run { popBackStack() || popBackStack() }
        }
        backClicks.subscribe(backObserver)
        RxUtils.addTo(backObserver, disposables)

        val shareClicks = RxUtils.clicks(binding.ivExportShare)
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
        val shareObserver = CallbackObserver<Any> {
            // true marks share as the held action for onResume when the dialog is shown.
            if (!onRateShown(true)) {
                runPrimaryAction()
            }
        }
        shareClicks.subscribe(shareObserver)
        RxUtils.addTo(shareObserver, disposables)

        val keyboardOpened = KeyboardEvents.opened
        val openedObserver = CallbackObserver<Any> {
            // An opened keyboard widens the read-more text to 5 lines, matching the focus-gain
            // case.
            binding.readMore.setMaxLines(5, true)
        }
        keyboardOpened.subscribe(openedObserver)
        RxUtils.addTo(openedObserver, disposables)

        val keyboardClosed = KeyboardEvents.closed
        val closedObserver = CallbackObserver<Any> {
            // Closing, submitting and dismissing the keyboard all end the same way, through
            // hideFocus.
            hideFocus()
        }
        keyboardClosed.subscribe(closedObserver)
        RxUtils.addTo(closedObserver, disposables)

        val keyboardSubmitted = KeyboardEvents.submitted
        val submittedObserver = CallbackObserver<Any> {
            hideFocus()
        }
        keyboardSubmitted.subscribe(submittedObserver)
        RxUtils.addTo(submittedObserver, disposables)

        val keyboardDismissed = KeyboardEvents.dismissed
        val dismissedObserver = CallbackObserver<Any> {
            hideFocus()
        }
        keyboardDismissed.subscribe(dismissedObserver)
        RxUtils.addTo(dismissedObserver, disposables)

        val expandClicks = RxUtils.clicks(binding.ivExportImagesExpand)
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
        val expandObserver = CallbackObserver<Any> {
            // Flipped on each throttled click of the expand button.
            isImagesExpanded = !isImagesExpanded
        }
        expandClicks.subscribe(expandObserver)
        RxUtils.addTo(expandObserver, disposables)

        val scrollObserver = CallbackObserver<ScrollToEndEvent> {
            // A ScrollToEndEvent starts another scrollToEnd in lifecycleScope.
            lifecycleScope.launch { scrollToEnd() }
        }
        RxBus.of(ScrollToEndEvent::class.java).subscribe(scrollObserver)
        RxUtils.addTo(scrollObserver, disposables)
    }

    /**
     * Returns true when it shows the RateDialog, so the caller skips its action for now; the
     * dialog's callback stores which action onResume runs later.
     */
    private fun onRateShown(primary: Boolean): Boolean {
        val key = PreferencesKeys.RateActive.key
        val defaultActive: Boolean? = true
        val activeType: KClass<*> = Boolean::class
        // activeType is fixed to Boolean::class, so only the Boolean branch runs, with default
        // true: RateActive counts as on until false is stored.
        val isRateActive: Boolean? = when (activeType) {
            String::class -> LocalStorage.preferences?.getString(key, defaultActive as? String) as Boolean?
            Int::class -> LocalStorage.preferences?.getInt(key, (defaultActive as? Int) ?: -1) as Boolean?
            Boolean::class -> LocalStorage.preferences?.getBoolean(key, (defaultActive as? Boolean) ?: false)
            Float::class -> LocalStorage.preferences?.getFloat(key, (defaultActive as? Float) ?: -1.0F) as Boolean?
            Long::class -> LocalStorage.preferences?.getLong(key, (defaultActive as? Long) ?: -1L) as Boolean?
            Set::class -> LocalStorage.preferences?.getStringSet(key, defaultActive as? Set<String>) as Boolean?
            else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
        }
        // The !! requires LocalStorage.preferences to be available at this point.
        if (isRateActive!!) {
            val countKey = PreferencesKeys.HistorySaveCount.key
            val defaultCount: Int? = 0
            val countType: KClass<*> = Int::class
            val historySavedCount: Int? = when (countType) {
                String::class -> LocalStorage.preferences?.getString(countKey, defaultCount as? String) as Int?
                Int::class -> LocalStorage.preferences?.getInt(countKey, defaultCount ?: -1)
                Boolean::class -> LocalStorage.preferences?.getBoolean(countKey, (defaultCount as? Boolean) ?: false) as Int?
                Float::class -> LocalStorage.preferences?.getFloat(countKey, (defaultCount as? Float) ?: -1.0F) as Int?
                Long::class -> LocalStorage.preferences?.getLong(countKey, (defaultCount as? Long) ?: -1L) as Int?
                Set::class -> LocalStorage.preferences?.getStringSet(countKey, defaultCount as? Set<String>) as Int?
                else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
            }
            // The dialog appears only on save counts 1, 2, 5, 7 and 10. Example: count 3 returns
            // false and the action runs at once, count 5 shows the dialog, and a null count
            // matches none.
            if (historySavedCount in listOf(1, 2, 5, 7, 10)) {
                RateDialog(requireContext()) {
                    // The callback only records the action; nothing runs until onResume sees
                    // isRateActionPending.
                    isRateActionPending = true
                    isPrimaryAction = primary
                }.show()
                return true
            }
        }
        return false
    }

    private fun onError(message: String) {
        // The substrings are tested in this order, so a message with both "NSFW" and "Limit
        // exceed" takes the NSFW branch.
        if (message.contains("NSFW")) {
            val type = EventType.MatureContentError
            val context = context
            if (context != null) {
                // The event type's value is passed to the analytics instance without a bundle;
                // without a context this step is skipped.
                FirebaseAnalytics.getInstance(context).a(null, type.value)
            }
            viewModel.errorMessage.onNext(
                getString(R.string.create_image_error_nsfw),
            )
        } else if (message.contains("Limit exceed")) {
            val type = EventType.LimitError
            val context = context
            if (context != null) {
                FirebaseAnalytics.getInstance(context).a(null, type.value)
            }
            viewModel.errorMessage.onNext(
                getString(R.string.limit_exceed),
            )
        } else if (message.contains("TimeoutError")) {
            // A timeout pushes no text to errorMessage; TimeoutEvent(1) is published on the bus
            // instead.
            RxBus.publish(TimeoutEvent(1))
        } else {
            val type = EventType.TechnicalError
            val context = context
            val analytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            // Only this branch hands the raw message on, through the value f_2.f gives for the key
            // "error_message".
            val bundle = f_2.f("error_message", message)
            analytics?.a(bundle, type.value)
            viewModel.errorMessage.onNext(
                getString(R.string.create_image_error),
            )
        }
        // Runs after every branch: the keyboard closes unless the BOTH permission is granted.
        if (!SubscriptionPermissions.isGranted(AppSubscriptionPermissionType.BOTH)) {
            closeKeyboard()
        }
    }

    // Puts the keyword input back into the [[...]] placeholder of the template
    private fun buildPrompt(): String {
        val template = promptTemplate
        return if (template != null) {
            // The placeholder spans from the first [[ through the first ]] plus two. Example:
            // "portrait of [[x]] in oil" gives "[[x]]", and the input "dog" yields "portrait of
            // [[dog]] in oil".
            val placeholder = template.substring(template.indexOf("[["), template.indexOf("]]") + 2)
            template.replace(placeholder, "[[" + binding.etExportKeywordInput.text + "]]")
        } else {
            ""
        }
    }

    private fun onImagesRecreated(list: List<String>) {
        imageUrls = list.toMutableList()
        // New pages are built the same way as in onBindViews, ExportImage(false, url, true),
        // inside the adapter's existing list.
        exportAdapter?.images?.apply { clear(); addAll(list.map { ExportImage(false, it, true) }) }
        // imageUrls and the adapter's pages are replaced with the new list and isRecreating is
        // cleared before the pager is refreshed. The refresh is skipped when the fragment is not
        // attached to an activity.
        isRecreating = false
        activity?.runOnUiThread {
            binding.vpExportImages.adapter?.notifyDataSetChanged()
        }
        // Each re-creation ends with the image_recreate_message text on errorMessage, the channel
        // that also carries errors and the saved notice.
        viewModel.errorMessage.onNext(getString(R.string.image_recreate_message))
    }

    /**
     * Called from the adapter callback and from watermark changes; sends the current page's URL
     * and the switch state to viewModel.recreate.
     */
    private fun recreate() {
        showPager()
        try {
            viewModel.recreate(
                imageUrls?.get(binding.vpExportImages.currentItem),
                binding.swExportWatermak.isChecked,
            )
        } catch (ex: IndexOutOfBoundsException) {
            // When currentItem lies past the list, e.g. 2 with two URLs, the first URL is used
            // instead; an empty list closes the screen through onNoImages.
            if (imageUrls != null && (imageUrls?.isNotEmpty() == true)) {
                viewModel.recreate(imageUrls?.get(0), binding.swExportWatermak.isChecked)
            } else {
                onNoImages()
            }
        }
    }

    private suspend fun scrollToEnd() {
        // Moves 10 px every 10 ms until the view cannot scroll down; 300 px left takes 30 steps,
        // about 300 ms.
        while (binding.scrollView.canScrollVertically(1)) {
            binding.scrollView.scrollBy(0, 10)
            delay(10)
        }
    }

    private fun hideFocus() {
        binding.run {
            // Acts only while the keyword field really holds focus, so the many callers can call
            // it at any time.
            if (etExportKeywordInput.isFocusable && etExportKeywordInput.hasFocusable() && etExportKeywordInput.isFocused) {
                etExportKeywordInput.clearFocus()
                // A capped text gets its read-more control back; an uncapped one has its line
                // limit lifted.
                if (readMore.maxLineActive) {
                    readMore.setReadMoreVisibility(View.VISIBLE)
                } else {
                    readMore.setMaxLines(Int.MAX_VALUE, gradientEnable = false)
                }
            }
        }
    }

    /** Share: the picture on the current page goes to the app the user picks (as its address). */
    private fun runPrimaryAction() {
        // getOrNull returns null when the page index lies past the list, and then nothing is
        // shared.
        val url = imageUrls?.getOrNull(binding.vpExportImages.currentItem) ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(send, null))
    }

    /** Save: the picture on the current page goes to the public Pictures folder. */
    private fun runSecondaryAction() {
        // A page index past the list passes null to saveImage.
        viewModel.saveImage(imageUrls?.getOrNull(binding.vpExportImages.currentItem))
        // The saved notice is pushed right after the call, without waiting on saveImage's result.
        viewModel.errorMessage.onNext(getString(R.string.export_saved))
    }

    /** Shows the pictures' pager (a re-creation starts from it). */
    private fun showPager() {
        binding.vpExportImages.visibility = View.VISIBLE
    }

    /** There is no picture to make again: the screen closes. */
    private fun onNoImages() = navigateBack()

    /**
     * Does nothing without an activity; otherwise the activity is handed to KeyboardEvents.hide.
     */
    fun closeKeyboard() {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            KeyboardEvents.hide(activity)
        }
    }
}
