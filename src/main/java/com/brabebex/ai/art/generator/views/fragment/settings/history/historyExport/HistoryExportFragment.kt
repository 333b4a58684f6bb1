/*
 * Shows one saved history entry so it can be exported. initData reads a HistoryExport from the
 * fragment arguments into historyExport. setupContent sizes the image area from that entry, turns
 * its stored path into one or more pages for a ViewPager2 with a page counter, and shows the
 * prompt. bindListeners wires the view-model inputs and throttled clicks. The save click goes
 * through exportImage, which saves the image on the current page, so the adapter built in
 * setupContent must exist by then.
 */
package com.brabebex.ai.art.generator.views.fragment.settings.history.historyExport

import adapters.ExportAdapter as ExportImageAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import args.HistoryExportFragmentArgs
import base.BaseFragment
import bus.ExportEvent
import history.HistoryEvent
import bus.RxBus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.models.adapterModels.ExportImage
import com.brabebex.ai.art.generator.models.common.ImageHistoryModel
import com.brabebex.ai.art.generator.models.parcelable.HistoryExport
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.GeneratorType
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import databinding.FragmentHistoryExportBinding
import historyexport.HistoryExportViewModel
import rx.RxUtils
import tj.d_2
import java.io.File
import java.util.concurrent.TimeUnit
import com.brabebex.ai.art.generator.base.customviews.bind
import com.brabebex.ai.art.generator.base.customviews.setCollapsedLines
import com.brabebex.ai.art.generator.base.customviews.setTextWithHighlight
import com.brabebex.ai.art.generator.views.activity.main.hideBottomNavigation

class HistoryExportFragment : BaseFragment<HistoryExportViewModel, FragmentHistoryExportBinding>(
    HistoryExportViewModel::class.java, FragmentHistoryExportBinding::inflate
) {

    /**
     * Null when the fragment has no arguments. Later reads then fall back to defaults: no name,
     * watermark on and type TEXT_TO_IMAGE.
     */
    private var historyExport: HistoryExport? = null

    /**
     * Built in setupContent; exportImage indexes its images by the pager's current item to choose
     * what to save. It stays null when there is no context, and the saved path is then empty.
     */
    private var imageAdapter: ExportImageAdapter? = null

    /**
     * Logs a screen_view event with the screen's enum name and this class's simple name on every
     * resume. Nothing is logged when the fragment has no context, because analytics is then null.
     */
    override fun onResume() {
        super.onResume()
        val screen = EventScreen.HistoryExportPage
        val screenClass = HistoryExportFragment::class.java.simpleName
        val analytics = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle()
        bundle.putString("screen_name", screen.name)
        bundle.putString("screen_class", screenClass)
        analytics?.logEvent("screen_view", bundle)
    }

    override fun initData() {
        (activity as MainActivity).hideBottomNavigation()
        // Reads the export argument when a bundle exists; otherwise historyExport stays null.
        historyExport = arguments?.let { HistoryExportFragmentArgs.fromBundle(it).export }
        // The DAO is set only while attached to an activity; otherwise it is null.
        viewModel.historyDao = activity?.let { App.getDatabase() }?.historyDao()
        val isLiked = historyExport?.isLiked ?: false
        val wasLiked = historyExport?.isLiked ?: false
    }

    override fun bindListeners() {

        // Binds the name input and the option view to view-model state; the subscriptions go into
        // disposables so they end with the fragment's lifecycle.
        binding.inputHistoryExportName.bind(viewModel.nameInput, disposables)
        binding.viewHistoryExportOption.bind(viewModel.optionState, disposables)

        // throttleFirst lets the first click through and drops clicks for the next 800 ms. For
        // example, taps at 0 ms and 500 ms give one event, and a tap at 900 ms gives a second.
        RxUtils.clicks(binding.ivHistoryExportCopy).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe { }.apply {
            RxUtils.addTo(this, disposables)
        }

        // Fills the name field from the entry; it is null when there are no arguments.
        viewModel.nameInput.setText(historyExport?.name)

        d_2(binding.swHistoryExportWatermak).subscribe { }.apply {
            RxUtils.addTo(this, disposables)
        }

        // With no entry the watermark switch starts on.
        binding.swHistoryExportWatermak.isChecked = historyExport?.isWmActive ?: true
        viewModel.optionState.changes.subscribe { }.apply {
            RxUtils.addTo(this, disposables)
        }

        // Only this click starts a save, throttled like the other buttons.
        RxUtils.clicks(binding.btHistoryExportSave).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe {
            exportImage(this@HistoryExportFragment)
        }.apply {
            RxUtils.addTo(this, disposables)
        }

        viewModel.nameInput.textChanges.subscribe { }.apply {
            RxUtils.addTo(this, disposables)
        }

        viewModel.nameInput.focusChanges.subscribe { }.apply {
            RxUtils.addTo(this, disposables)
        }

        viewModel.saveEvents.subscribe { }.apply {
            RxUtils.addTo(this, disposables)
        }

        RxBus.listen(HistoryEvent::class.java).subscribe { }.apply {
            RxUtils.addTo(this, disposables)
        }

        RxUtils.clicks(binding.ivHistoryExportBack).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe {
            // Goes back through the activity's dispatcher, so any registered back callbacks run.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }.apply {
            RxUtils.addTo(this, disposables)
        }

        RxUtils.clicks(binding.ivHistoryExportTrash).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe { }.apply {
            RxUtils.addTo(this, disposables)
        }

        viewModel.deleteEvents.subscribe { }.apply {
            RxUtils.addTo(this, disposables)
        }

        viewModel.errorEvents.subscribe { }.apply {
            RxUtils.addTo(this, disposables)
        }

        RxUtils.clicks(binding.ivHistoryExportImagesExpand).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe { }.apply {
            RxUtils.addTo(this, disposables)
        }

        RxBus.listen(ExportEvent::class.java).subscribe { }.apply {
            RxUtils.addTo(this, disposables)
        }
    }

    override fun setupContent() {
        // The "H," prefix makes ConstraintLayout derive the height from the width. For example,
        // 512 by 768 gives "H,512:768", so the height is 1.5 times the width.
        val layoutParams = binding.layoutHistoryExportImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = "H,${historyExport?.width}:${historyExport?.height}"
        binding.layoutHistoryExportImage.layoutParams = layoutParams

        val jsonData = historyExport?.imagePath
        // imagePath holds either a JSON array of ImageHistoryModel, recognised by the text "isHD",
        // or one plain file path. A plain path becomes a single item with pathId "1", not HD and
        // with its action visible. A null path gives one item with an empty path.
        val listImages = if (jsonData != null && jsonData.contains("isHD")) Gson().fromJson(
            jsonData, Array<ImageHistoryModel>::class.java
        ).toList()
        else {
            val item = ImageHistoryModel(
                pathId = "1",
                path = jsonData ?: "",
                isHD = false,
                isActionVisible = true
            )
            listOf(item)
        }

        // Only isHD, path and isActionVisible are carried into each ExportImage. The adapter is
        // null without a context.
        imageAdapter = context?.let {
            ExportImageAdapter(
                it,
                listImages.map { image ->
                    ExportImage(
                        isHD = image.isHD,
                        url = image.path,
                        isActionVisible = image.isActionVisible
                    )
                }.toMutableList(),
                historyExport?.type ?: GeneratorType.TEXT_TO_IMAGE,
                historyExport?.createdWithCoin ?: false,
                { },
                1
            )
        }

        binding.vpHistoryExportImages.adapter = imageAdapter

        // The indicator and counter appear only for two or more images, and the counter starts at
        // "1/N".
        if (listImages.size > 1) {
            binding.indicatorHistoryExportImages.visibility = View.VISIBLE
            binding.layoutHistoryExportCounter.visibility = View.VISIBLE
            binding.tvHistoryExportCounter.text = "1/${listImages.size}"
            binding.indicatorHistoryExportImages.attachTo(binding.vpHistoryExportImages)
        } else {
            binding.indicatorHistoryExportImages.visibility = View.GONE
            binding.layoutHistoryExportCounter.visibility = View.GONE
        }

        binding.vpHistoryExportImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position is zero-based, so the second of three pages shows "2/3".
                val currentText = "${position + 1}/${listImages.size}"
                binding.tvHistoryExportCounter.text = currentText
            }
        })

        // Warms Glide's cache with the first image only. A path that does not exist is passed as
        // null. Both listener methods return false, so Glide handles success and failure as usual.
        context?.let {
            val url = File(listImages.firstOrNull()?.path ?: "")
            Glide.with(it).load(url.takeIf { file -> file.exists() })
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean = false
                })
                .preload()
        }

        val prompt = historyExport?.promt
        // With no prompt, both the title and the prompt layout are hidden.
        if (prompt.isNullOrEmpty()) {
            binding.tvHistoryExportPromptTitle.visibility = View.GONE
            binding.layoutHistoryExportPrompt.visibility = View.GONE
        } else {
            binding.tvHistoryExportPromptTitle.visibility = View.VISIBLE
            binding.layoutHistoryExportPrompt.visibility = View.VISIBLE
            val promptText = historyExport?.promt ?: ""
            // A highlight is used only for editor's choice prompts that contain both markers. The
            // text between the first "[[" and the first "]]" becomes the highlight: "a [[cat]] b"
            // highlights "cat". The full text, brackets included, is still shown.
            if (historyExport?.type == GeneratorType.EDITORS_CHOICE &&
                historyExport?.promt?.contains("[[") == true &&
                historyExport?.promt?.contains("]]") == true
            ) {
                // The highlighted part of an editor's choice prompt is enclosed in [[ ]]
                val highlight = promptText.substring(promptText.indexOf("[[") + 2, promptText.indexOf("]]"))
                // Both branches collapse the prompt to four lines.
                binding.tvHistoryExportPrompt.setCollapsedLines(4, true)
                binding.tvHistoryExportPrompt.setTextWithHighlight(promptText, highlight)
            } else {
                binding.tvHistoryExportPrompt.setCollapsedLines(4, true)
                binding.tvHistoryExportPrompt.setText(promptText)
            }
        }

        if (historyExport?.type == GeneratorType.MAKE_IT_MORE)
            // INVISIBLE hides the copy icon but keeps its space, so the header layout does not
            // shift.
            binding.ivHistoryExportCopy.visibility = View.INVISIBLE
    }

    companion object {

        /**
         * Lives in the companion object and takes the fragment explicitly. with(fragment) gives it
         * access to the private adapter, the binding and the view model. It shows loading, then
         * reads the URL, HD flag and watermark state for the pager's current page. The file is
         * passed to saveImage only if it exists, otherwise null. The subscription is added to the
         * view model's compositeDisposable, not the fragment's disposables, so its lifetime
         * follows the view model.
         */
        private fun exportImage(fragment: HistoryExportFragment) {
            with(fragment) {
                showLoading()
                val exportViewModel = viewModel
                val imageUrl = fragment.imageAdapter?.images?.get(binding.vpHistoryExportImages.currentItem)?.url
                val isActiveWatermark = binding.swHistoryExportWatermak.isChecked
                val isHD = imageAdapter?.images?.get(
                    binding.vpHistoryExportImages.currentItem
                )?.isHD ?: false
                var lastResult: Any? = null
                val image = File(imageUrl ?: "")
                exportViewModel.saveImage(image.takeIf { it.exists() }, isActiveWatermark, isHD)
                    .subscribe { lastResult = it }
                    .apply {
                        RxUtils.addTo(this, exportViewModel.compositeDisposable)
                    }
            }
        }
    }

}
