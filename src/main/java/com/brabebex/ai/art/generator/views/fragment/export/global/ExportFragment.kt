/*
 * Shows the export screen for a finished generation: it reads the navigation arguments on attach,
 * shows the image paths in a ViewPager2 with a page counter, and records the batch in history,
 * either locally through the history DAO or through the view model's export service. Observers
 * connect buttons and view-model event streams to saving, watermark removal, prompt copying and
 * navigation. The historyId reported by the view model's historyCreated stream is passed into
 * every later save. A rate dialog can interrupt saving: RatePromptListener reports back through
 * onRateAnswered, and the next onResume then closes the screen or pops to the graph's start
 * destination.
 */
package com.brabebex.ai.art.generator.views.fragment.export.global

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.ExportImage
import com.brabebex.ai.art.generator.models.common.ImageHistoryModel
import com.brabebex.ai.art.generator.models.dbEntity.History
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.GeneratorType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.touches
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import base.BaseFragment
import bus.ImagesLoadedEvent
import bus.RxBus
import bus.WatermarkEvent
import databinding.FragmentExportBinding
import export.ExportViewModel
import export.RatePromptListener
import dialogs.RateDialog
import selection.PhotoSelection
import adapters.ExportAdapter
import utils.BitmapSubjectListener
import app.artwork.LocalStorage
import app.artwork.DarkModeColors as ThemeResolver
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.core.Single
import androidx.navigation.fragment.NavHostFragment
import com.brabebex.ai.art.generator.base.customviews.bind
import com.brabebex.ai.art.generator.views.activity.main.hideBottomBar

class ExportFragment : BaseFragment<ExportViewModel, FragmentExportBinding>(
    ExportViewModel::class.java,
    FragmentExportBinding::inflate
) {
    /**
     * Copied from the argument array into a mutable list whose index order matches the pager
     * pages. It stays null when the fragment has no arguments.
     */
    private var imagePaths: ArrayList<String>? = null
    private var prompt: String? = null
    private var generatorType: GeneratorType? = null
    private var imageWidth: Int? = null
    private var imageHeight: Int? = null
    /**
     * These three flags stay nullable; the code reads them as "== true" or "?: false", so null
     * always counts as false.
     */
    private var isEditMode: Boolean? = null
    private var isLocalSave: Boolean? = null
    private var isPublic: Boolean? = null
    /**
     * Stays 0 until viewModel.historyCreated emits, and saveCurrentImage passes whatever value it
     * holds at that moment.
     */
    private var historyId : Long = 0
    private var loadingDialog: Dialog? = null
    private var isVisible = true
    /**
     * Starts true and only turns false when a WatermarkEvent arrives on the bus; later saves read
     * the current value.
     */
    private var isWatermarked = true
    /**
     * Set together by onRateAnswered and read in onResume to decide where to go after the rate
     * dialog.
     */
    private var isRatePending = false
    private var isForceRate = false

    private var exportAdapter: ExportAdapter? = null

    override fun onAttach() {
        (activity as MainActivity).hideBottomBar()
        showsBottomBar = false
        // Each argument is read by parsing the bundle again with ExportFragmentArgs.fromBundle;
        // without arguments, every field stays null.
        imagePaths = arguments?.let { ExportFragmentArgs.fromBundle(it).paths }?.let { arrayListOf(*it) }
        prompt = arguments?.let { ExportFragmentArgs.fromBundle(it).prompt }
        imageWidth = arguments?.let { ExportFragmentArgs.fromBundle(it).width }
        imageHeight = arguments?.let { ExportFragmentArgs.fromBundle(it).height }
        generatorType = arguments?.let { ExportFragmentArgs.fromBundle(it).type }
        // arguments parsed without using their values
        arguments?.let { ExportFragmentArgs.fromBundle(it) }
        arguments?.let { ExportFragmentArgs.fromBundle(it) }
        isEditMode = arguments?.let { ExportFragmentArgs.fromBundle(it).isEdit }
        isLocalSave = arguments?.let { ExportFragmentArgs.fromBundle(it).isLocal }
        isPublic = arguments?.let { ExportFragmentArgs.fromBundle(it).isPublic }

        // The DAO stays null when the fragment has no activity, and the local insert further down
        // then does nothing.
        viewModel.historyDao = activity?.let { App.database }?.historyDao()
        viewModel.prompt.set(prompt)

        // 2 saniye sonra puanlamayı göster
        Handler(Looper.getMainLooper()).postDelayed({
            // The check is needed because the fragment may have been detached during the
            // two-second delay, and requireActivity would throw inside the rate prompt.
            if (isAdded && activity != null) {
                showRatePromptIfNeeded(fromExport = true)
            }
        }, 2000)
    }

    override fun onBackPressed() {
        // Registering with this fragment as the lifecycle owner ties the callback to the fragment,
        // so back presses are caught only while it is alive. A back press saves the current image
        // instead of popping the screen.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clearFindViewByIdCache()
                saveCurrentImage()
            }
        })
    }

    override fun bindObservers() {
        // Every subscription goes into disposableBag, so all of them share the bag's lifetime.
        binding.etPrompt.bind(viewModel.title, disposableBag)
        binding.btnFirst.bind(viewModel.width, disposableBag)
        binding.btnSecond.bind(viewModel.height, disposableBag)
        binding.rlExport.bind(viewModel.prompt, disposableBag)
        view?.let { rootView ->
            disposableBag.add(rootView.touches().subscribe {
                binding.etPrompt.clearFocus()
            })
        }
        disposableBag.add(viewModel.prompt.focusChanges.subscribe {
            viewModel.onPromptFocusChanged(it)
        })
        disposableBag.add(viewModel.prompt.textChanges.subscribe {
            viewModel.onPromptChanged(it)
        })
        // btnSecond is bound to viewModel.height, so clicks on that button arrive here and save
        // the current page.
        disposableBag.add(viewModel.height.clicks.subscribe {
            saveCurrentImage()
        })
        // throttleFirst lets only the first click in each 800 ms window through. Two taps 300 ms
        // apart copy the prompt once.
        disposableBag.add(binding.ivExportCopy.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe {
            viewModel.copyPrompt()
        })
        disposableBag.add(viewModel.title.textChanges.subscribe {
            viewModel.onTitleChanged(it)
        })
        disposableBag.add(viewModel.title.focusChanges.subscribe {
            viewModel.onTitleFocusChanged(it)
        })
        disposableBag.add(binding.rlExportRemoveWatermark.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe {
            viewModel.removeWatermark()
        })
        // Only the flag changes here; images already on screen are not reloaded.
        disposableBag.add(RxBus.listen(WatermarkEvent::class.java).subscribe {
            isWatermarked = false
        })
        // When the rate dialog opens, this click does not save. The flow then goes on through
        // onRateAnswered and onResume.
        disposableBag.add(binding.btExportSave.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe {
            if (!showRatePromptIfNeeded(false)) {
                saveCurrentImage()
            }
        })
        // The result is observed on the main thread, because dismissing the dialog touches the UI.
        disposableBag.add(viewModel.exportCompleted.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                loadingDialog?.dismiss()
            })
        disposableBag.add(viewModel.exportFailed.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                loadingDialog?.dismiss()
            })
        disposableBag.add(viewModel.historyCreated.subscribe {
            historyId = it
        })
        // scrollToEnd suspends, so it runs in lifecycleScope, which cancels the loop when the
        // fragment's lifecycle ends.
        disposableBag.add(RxBus.listen(ImagesLoadedEvent::class.java).subscribe {
            lifecycleScope.launch { scrollToEnd() }
        })
        disposableBag.add(binding.ivExportBack.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe {
            navigateBack()
        })
        disposableBag.add(viewModel.loading.subscribe {
            binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
        })
        disposableBag.add(viewModel.closeEvents.subscribe {
            navigateBack()
        })
        // A finish event pops back to the start destination instead of going back one screen.
        disposableBag.add(viewModel.finishEvents.subscribe {
            openNextScreen()
        })
        disposableBag.add(binding.ivExportImagesExpand.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe {
            viewModel.expandImages()
        })
    }

    private fun setupTheme() {
        // Theming is skipped without a context. Each ThemeResolver call is given two resources and
        // picks one of them for the current mode.
        val ctx = context ?: return
        binding.root.setBackgroundColor(ThemeResolver.color(ctx, R.color.dark_primary, R.color.primary))
        binding.ivExportBack.setImageResource(ThemeResolver.drawable(R.drawable.ic_export_back_dark, R.drawable.ic_export_back))
        binding.ivExportCopy.setImageResource(ThemeResolver.drawable(R.drawable.ic_copy_dark, R.drawable.ic_copy))
        binding.llExportPrompt.setBackgroundResource(ThemeResolver.drawable(R.drawable.bg_text_input_dark, R.drawable.bg_text_input))
        binding.vpExportImages.setBackgroundColor(ThemeResolver.color(ctx, R.color.dark_divider, R.color.primary))
        binding.tvTitle.setTextColor(ThemeResolver.color(ctx, R.color.primary, R.color.primary_dark))

        binding.btnFirst.setBackgroundButton(ThemeResolver.drawable(R.drawable.bg_button_white, R.drawable.bg_button))
        binding.btnFirst.setTextColor(ThemeResolver.color(ctx, R.color.primary_dark, R.color.primary))
        binding.btnSecond.setBackgroundButton(ThemeResolver.drawable(R.drawable.bg_button_white, R.drawable.bg_button))
        binding.btnSecond.setTextColor(ThemeResolver.color(ctx, R.color.primary_dark, R.color.primary))

    }

    override fun onViewReady() {
        setupTheme()
        // Counts each time this view becomes ready. With the default 0, the first visit stores 1,
        // which is one of the counts that open the rate dialog.
        val saveCount = LocalStorage.get<Int>(PreferencesKeys.HistorySaveCount.key, 0)
        LocalStorage.put(saveCount?.plus(1), PreferencesKeys.HistorySaveCount.key)

        // AI photo results hide the prompt block and show the watermark row instead; every other
        // type does the reverse.
        if(generatorType == GeneratorType.AI_PHOTOS_IMAGE){
            binding.llExportPrompt.visibility = View.GONE
            binding.tvExportPromptTitle.visibility = View.GONE
            binding.rlExportWatermark.visibility = View.VISIBLE
        }else{
            binding.llExportPrompt.visibility = View.VISIBLE
            binding.tvExportPromptTitle.visibility = View.VISIBLE
            binding.rlExportWatermark.visibility = View.GONE
        }

        // MAKE_IT_MORE results keep the prompt read-only and hide the copy icon without giving up
        // its layout space.
        if(generatorType == GeneratorType.MAKE_IT_MORE){
            binding.ivExportCopy.visibility = View.INVISIBLE
            viewModel.prompt.setEnabled(false)
        }

        val params = binding.ivExportImage.layoutParams as ConstraintLayout.LayoutParams
        // The "H," prefix makes the height follow the width. For example, 512 by 768 gives
        // "H,512:768", so the image is 1.5 times as tall as it is wide.
        params.dimensionRatio = "H,$imageWidth:$imageHeight"
        binding.ivExportImage.layoutParams = params

        val ctx = context
        // The adapter is built only when a context exists. A missing type defaults to
        // TEXT_TO_IMAGE, and tapping an item pages smoothly to its position.
        exportAdapter = ctx?.let {
            ExportAdapter(
                it,
                imagePaths?.map { path -> ExportImage(false, path, true) }?.toMutableList() ?: arrayListOf(),
                generatorType ?: GeneratorType.TEXT_TO_IMAGE,
                isPublic ?: false
            ) { _, modelPosition ->
                binding.vpExportImages.setCurrentItem(modelPosition, true)
            }
        }

        binding.vpExportImages.adapter = exportAdapter


        // With more than one path the counter starts at "1/n"; for example, four paths show "1/4".
        if (imagePaths != null && imagePaths!!.size > 1) {
            binding.dotsIndicator.visibility = View.VISIBLE
            binding.pageCountContainer.visibility = View.VISIBLE
            binding.tvPageCount.text = "1/${imagePaths!!.size}"
            binding.dotsIndicator.attachTo(binding.vpExportImages)
        } else if (generatorType == GeneratorType.AI_PHOTOS_IMAGE && PhotoSelection.uri != null) {
            binding.dotsIndicator.visibility = View.VISIBLE
            binding.pageCountContainer.visibility = View.VISIBLE
            binding.tvPageCount.text =
                "${1}/${imagePaths?.size?.plus(1)}"
            binding.dotsIndicator.attachTo(binding.vpExportImages)
        } else {
            binding.dotsIndicator.visibility = View.GONE
            binding.pageCountContainer.visibility = View.GONE
        }


        if (generatorType == GeneratorType.MAKE_IT_MORE) {
            try {
                // MAKE_IT_MORE opens on the last page without animation. Three paths give index 2
                // and the text "3/3"; null paths give index 0. Any exception here is swallowed.
                val targetIndex = (imagePaths?.size ?: 1) - 1
               binding.vpExportImages.setCurrentItem(targetIndex, false)
                binding.tvPageCount.text = "${imagePaths?.size}/${imagePaths?.size}"
            } catch (e: Exception) {
            }
        }

        binding.vpExportImages.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The bounds check keeps the counter from showing a position past the adapter's
                // item count. The text fades back in over 250 ms.
                if (exportAdapter != null && position < exportAdapter!!.itemCount) {
                    binding.tvPageCount.alpha = 0f
                    binding.tvPageCount.text = "${position+1}/${binding.vpExportImages.adapter?.itemCount}"
                    binding.tvPageCount.animate().alpha(1f).setDuration(250).start()
                }
            }
        })

        context?.let { imageContext ->
            Glide.with(imageContext).asBitmap().load(imagePaths?.firstOrNull()).listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false
            }).submit()
        }

        // viewModel.onLoaded is called one second after the view is ready, on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.onLoaded()
        }, 1000)

        val paths = imagePaths
        // No history is written for MAKE_IT_MORE, without paths, or after detaching. The values
        // are copied into locals so the async callbacks use the state as it was at this moment; a
        // later watermark change does not alter this record.
        if(paths != null && generatorType != GeneratorType.MAKE_IT_MORE && isAdded && activity != null){
            val vm = viewModel
            val width = imageWidth
            val height = imageHeight
            val watermarked = isWatermarked
            val isLocal = isLocalSave == true
            val savedPrompt = prompt
            val type = generatorType ?: GeneratorType.TEXT_TO_IMAGE
            val isPublicImage = isPublic ?: false
            if (isLocal) {
                val list = ArrayList<ImageHistoryModel>()
                for (path in paths) {
                    // The name is the last path segment with ".png" removed; for example,
                    // "/files/abc.png" gives "abc".
                    val name = path.split("/").last().replace(".png", "")
                    list.add(ImageHistoryModel(name, path, false, true))
                }
                val uri = PhotoSelection.uri
                // For AI photos with a source uri, the source is loaded at 1024 by 1024 and sent
                // through the subject, and saveLocalHistory runs once the bitmap arrives. Without
                // a view-model context nothing is emitted, so nothing is saved.
                if (type == GeneratorType.AI_PHOTOS_IMAGE && uri != null) {
                    val vmContext = vm.context
                    val bitmapSubject = PublishSubject.create<Bitmap>()
                    if (vmContext != null) {
                        Glide.with(vmContext).asBitmap().load(uri).override(1024, 1024)
                            .listener(BitmapSubjectListener(bitmapSubject)).submit()
                    }
                    vm.disposables.add(bitmapSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe { bitmap ->
                            vm.saveLocalHistory(bitmap, list, width, height, false, watermarked, savedPrompt, type, isPublicImage)
                        })
                } else {
                    // Otherwise the list is stored as Gson JSON in one History row. The insert
                    // runs on the io scheduler, and the new id goes to onHistorySaved on the main
                    // thread; errors are only printed.
                    val json = Gson().toJson(list)
                    val titleField = vm.title
                    val titleText = titleField.get() as CharSequence?
                    val title = if (!titleText.isNullOrEmpty()) titleField.get() as String else ""
                    val history = History(null, json, title, width, height, false, watermarked, System.currentTimeMillis(), savedPrompt, type.name, isPublicImage)
                    vm.historyDao?.let { dao ->
                        vm.disposables.add(Single.fromCallable { dao.insert(history) }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ id -> vm.onHistorySaved(id) }, { it.printStackTrace() }))
                    }
                }
            } else {
                // Non-local results go through the export service, and its result is forwarded
                // together with the copied settings.
                vm.exportService.saveImages(paths) { result ->
                    vm.onImagesSaved(result, type, width, height, watermarked, savedPrompt, isPublicImage)
                }
            }
        }

        // This runs right away, before any of the async saves above have finished.
        binding.loadingView.visibility = View.GONE
    }

    private fun saveCurrentImage() {
        clearFindViewByIdCache()
        try {
            // Saves the path of the page now shown. If the index is out of range, it falls back to
            // the first path; with no paths at all, it navigates back.
            viewModel.save(historyId, imagePaths?.get(binding.vpExportImages.currentItem), isWatermarked, isLocalSave == true)
        } catch (e: IndexOutOfBoundsException) {
            if (imagePaths!=null && imagePaths!!.isNotEmpty()) {
                viewModel.save(historyId, imagePaths?.get(0), isWatermarked, isLocalSave == true)
            }else{
                navigateBack()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Logs a screen view on each resume, whenever a context exists.
        context?.let { FirebaseAnalytics.getInstance(it) }?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, EventScreen.ExportPage.value)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ExportFragment")
        })

        // After the rate dialog was answered, RateActive is stored as false, so
        // showRatePromptIfNeeded will not open the dialog again. Forced or MAKE_IT_MORE flows
        // close the screen; others pop to the start destination.
        if (isRatePending) {
            LocalStorage.put(false, PreferencesKeys.RateActive.key)
            if(isForceRate){
                closeScreen()
            } else if(generatorType == GeneratorType.MAKE_IT_MORE) {
                closeScreen()
            }else {
                openNextScreen()
            }
        }
    }

    private suspend fun scrollToEnd() {
        // Scrolls 10 px every 10 ms until the list can no longer scroll down; 300 px left takes
        // about 30 steps, roughly 300 ms.
        while (binding.rvExport.canScrollVertically(1)) {
            binding.rvExport.scrollBy(0, 10) // 10px aşağı
            delay(10)
        }

    }

    private fun showRatePromptIfNeeded(fromExport: Boolean = false): Boolean {
        // The flag defaults to true, so the dialog can open until onResume stores false.
        val isRateActive = LocalStorage.get(PreferencesKeys.RateActive.key, defaultValue = true)!!
        if (isRateActive) {
            val kayitSayisi = LocalStorage.get<Int>(PreferencesKeys.HistorySaveCount.key, 0)
            // The dialog opens only at these save counts. For example, count 3 returns false and
            // the caller saves right away.
            if (kayitSayisi in listOf(1, 2, 5, 7, 10)) {
                val listener = RatePromptListener(
                    fragment = this@ExportFragment,
                    isForced = fromExport
                )
                RateDialog(requireActivity(), listener).show()
                return true
            }
        }
        return false
    }

    /** Whether the home bar shows under this screen (this version has none). */
    var showsBottomBar = true

    /** Views are read through the binding, so there is no view cache to clear. */
    fun clearFindViewByIdCache() = Unit

    /** The rate dialog was answered: once the screen is back it closes ([forced]) or goes on. */
    fun onRateAnswered(forced: Boolean) {
        isRatePending = true
        isForceRate = forced
    }

    /** Closes the screen. */
    private fun closeScreen() = navigateBack()

    /** The export is done: back to the screen the graph starts with (home). */
    private fun openNextScreen() {
        // Passing false as the second argument keeps the start destination itself on the back
        // stack and removes everything above it.
        val navController = NavHostFragment.findNavController(this)
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }

}
