package com.brabebex.ai.art.generator.views.fragment.home.myArtworks.artworkDetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.artwork.DarkModeColors
import app.base.BaseBindingFragment
import app.databinding.FragmentArtworkDetailBinding
import app.events.EventHub
import app.events.EventRequestWriteStorage
import app.events.EventToggleEnabled
import app.events.TabChangeEvent
import app.prompt.PromtCodecUtils
import artwork.detail.ArtworkDetailAction
import artwork.detail.ArtworkDetailAdapter
import artwork.detail.ArtworkDetailBindingInflater2
import artwork.detail.ArtworkDetailViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckContentModel
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel
import com.brabebex.ai.art.generator.utils.enums.AIArtworkProcessCheckDirection
import com.brabebex.ai.art.generator.utils.enums.MivoViaProcessCheckType
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class ArtworkDetailFragment: BaseBindingFragment<ArtworkDetailViewModel, FragmentArtworkDetailBinding>(ArtworkDetailViewModel::class.java, ArtworkDetailBindingInflater2) {

    var artworkModel: AIArtworkProcessCheckModel? = null
    val contentList: ArrayList<AIArtworkProcessCheckContentModel> = ArrayList()
    var contentAdapter: ArtworkDetailAdapter? = null
    var showWatermark = true
    var textContent: String? = null

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    override fun initView() {
        // The database is used only while attached to an activity. Otherwise the subscription is
        // set to null.
        val db = activity?.let { App.database }
        viewModel.subscription = db?.getHistoryDao()
        val model = arguments?.let { bundle ->
            PromtCodecUtils.fromArtworkBundle(bundle).first
        }
        artworkModel = model
        isRootFragment = true
        // Text items are kept out of the pager list; the text goes to textContent instead. The
        // list is re-sorted after each add once it holds two or more items, so it ends up ordered
        // by id.
        model?.content?.forEach {
            if (it.type != MivoViaProcessCheckType.text) contentList.add(it)
            if (contentList.size > 1)
                contentList.sortBy { it.id }
        }
        textContent = artworkModel?.content?.find { model -> model.type == MivoViaProcessCheckType.text }?.content
    }

    fun saveCurrentItem() {
        context?.let { context ->
            FirebaseAnalytics.getInstance(context).logEvent(EventType.MyArtWorksDetailSaveClick.value, null)
        }
        // This loading state is cleared in the saveResult subscriber.
        showLoading()
        // The pager position indexes the adapter items, which are the sorted non-text contents.
        val selectIndex = binding.vpArtworkDetailImages.currentItem
        val item = contentAdapter?.items?.get(selectIndex)
        val processType = item?.type
        val content = item?.content
        val isLocal = artworkModel?.isLocal == true
        // Video items go to saveToGallery. Every other type goes through prepareFile, which also
        // receives whether the artwork is local.
        if (processType == MivoViaProcessCheckType.video) viewModel.saveToGallery(content, showWatermark)
        else viewModel.prepareFile(content, showWatermark, isLocal)
    }

    override fun initListeners() {
        binding.primaryButton.bindField(viewModel.shareField, disposables)
        // Repeat taps within 800 ms of an accepted tap are ignored. The same applies to the other
        // buttons.
        binding.rlArtworkDetailRemoveWatermark.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                findNavController().navigate(
                    ArtworkDetailFragmentDirections.fromArtworkDetailToWatermark().setArtworkBundle(artworkModel?.let { model ->
                        PromtCodecUtils.toArtworkBundle(Bundle(), model)
                    }))
            }
            .also { disposables.add(it) }
        binding.ivArtworkDetailCopy.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                shareTextContent()
            }
            .also { disposables.add(it) }
        viewModel.shareField.selectedSubs.subscribe {
            if (it.first == ArtworkDetailAction.All) {
                // File paths arrive later on pathsResult, which opens the share dialog.
                viewModel.getFilePaths(artworkModel, showWatermark)
            }
            if (it.first == ArtworkDetailAction.Copy) {
                shareTextContent()
            }
            if (it.first == ArtworkDetailAction.Download) {
                // This goes through the save button's click stream, so the 800 ms throttle
                // applies.
                binding.btArtworkDetailSave.callOnClick()
            }
        }
            .also { disposables.add(it) }
        viewModel.pathsResult.subscribe { paths ->
            showShareOptions(paths, textContent, binding.btArtworkDetailSave)
        }
            .also { disposables.add(it) }
        viewModel.shareResult.subscribe { result ->
            if (result) Log.e("ShareResult", "onSuccess")
            else showSnackbarError(binding.btArtworkDetailSave, R.string.share_not_now_error_message, R.string.got_it)
        }
            .also { disposables.add(it) }
        binding.btArtworkDetailSave.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                saveCurrentItem()
            }
            .also { disposables.add(it) }
        (EventHub.createStream(EventRequestWriteStorage::class.java)).subscribe {
            // Without write permission, this only requests it. The save is triggered on a later
            // event once permission is granted.
            if (!PermissionUtil.isWriteExternalStoragePermissionGranted (requireContext())){
                PermissionUtil.requestWriteExternalStoragePermission(requireActivity())
            }else{
                binding.btArtworkDetailSave.callOnClick()
            }
        }.also { disposables.add(it) }
        binding.ivArtworkDetailBack.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                findNavController().navigateUp()
            }
            .also { disposables.add(it) }
        binding.ivArtworkDetailTrash.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                context?.let { context ->
                    FirebaseAnalytics.getInstance(context).logEvent(EventType.MyArtWorksDetailDeleteClick.value, null)
                }
                showDeleteConfirmation(
                    parentConfirm = binding.ivArtworkDetailTrash,
                    showErrorMessage = false,
                    title = R.string.delete_artwork_confirmation_title,
                    description = R.string.delete_artwork_confirmation_description,
                    action = R.string.delete_artwork_title,
                    data = Pair(artworkModel?.url, binding.vpArtworkDetailImages.currentItem)
                )
            }
            .also { disposables.add(it) }
        binding.ivArtworkDetailReport.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                context?.let { context ->
                    FirebaseAnalytics.getInstance(context).logEvent(EventType.MyArtWorksDetailReportClick.value, null)
                }
                findNavController().navigate(
                    ArtworkDetailFragmentDirections.fromArtworkDetailToReport().apply {
                        this.artworkBundle = artworkModel?.let { model ->
                            PromtCodecUtils.toArtworkBundle(Bundle(), model)
                        }
                    })
            }
            .also { disposables.add(it) }
        viewModel.saveResult.subscribe {
            hideLoading()
            // When the second value is true the file already exists, so the button shows that
            // message instead of the completion hint.
            if (!it.second) binding.primaryButton.setText(R.string.complete_saving_hint_full)
            else  binding.primaryButton.setText(R.string.file_already_exists)
        }
            .also { disposables.add(it) }
        viewModel.deleteResult.subscribe {
            hideLoading()
            // An id is sent back only when the first value is true and an id is present. Any other
            // case reports failure with an empty bundle.
            if (it.first && it.second != null) {
                showSuccess(binding.primaryButton, R.raw.completed, R.string.successfully_deleted_hint)
                setFragmentResult(SUCCESSFUL_DELETE_ARTWORK, bundleOf(ID to it.second as Int))
            } else {
                setFragmentResult(SUCCESSFUL_DELETE_ARTWORK_FAILED, bundleOf())
                showToast(getString(R.string.delete_artwork_exception_message))
                showInAppReviewBanner()
            }
        }
            .also { disposables.add(it) }
        binding.ivArtworkDetailImagesExpand.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                context?.let { context ->
                    FirebaseAnalytics.getInstance(context).logEvent(EventType.MyArtWorksDetailImageExpand.value, null)
                }
                lifecycleScope.launch {
                    context?.let { context ->
                        val contentList = contentAdapter?.items?.mapIndexed { index, model -> model.content }
                            ?.filter { it?.isNotEmpty() == true }
                        val imageIndex = binding.vpArtworkDetailImages.currentItem
                        // The result is set before navigating so the previewer can read it once it
                        // registers its listener.
                        setFragmentResult(
                            FULL_SCREEN_IMAGE_PREVIEWER, bundleOf(
                                FULL_SCREEN_IMAGE_CONTENT_LIST to contentList,
                                IMAGE_PREVIEW_INDEX to imageIndex,
                                DESTINATION_CODE to 200
                            )
                        )
                        findNavController().navigate(R.id.imagePreviewerFragment)
                    }
                }
            }
            .also { disposables.add(it) }
        EventHub.createStream(TabChangeEvent::class.java)
            .subscribe { event ->
                if (event.destination == R.id.creatingFragment || event.destination == R.id.differentAIVideosFragment) {
                    // With false, myArtworksFragment itself stays on the stack while everything
                    // above it is popped.
                    findNavController().popBackStack(R.id.myArtworksFragment, false)
                }
            }.also { disposables.add(it) }
    }

    override fun observeData() {
        context?.let { context ->
            binding.rootLayout.setBackgroundColor(DarkModeColors.resolveDarkColor(context, R.color.dark_primary, R.color.primary))
            binding.ivArtworkDetailReport.setImageResource(DarkModeColors.selectThemeColor(R.drawable.ic_report_dark, R.drawable.ic_report_light))
            binding.ivArtworkDetailBack.setImageResource(DarkModeColors.selectThemeColor(R.drawable.ic_back_dark, R.drawable.ic_back_light))
            binding.ivArtworkDetailTrash.setImageResource(DarkModeColors.selectThemeColor(R.drawable.ic_trash_dark, R.drawable.ic_trash_light))
            binding.primaryButton.setBackgroundButton(DarkModeColors.selectThemeColor(R.drawable.bg_button_white, R.drawable.bg_button))
            binding.primaryButton.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary_dark, R.color.primary))
        }
        EventHub.relay.accept(EventToggleEnabled(false))
        // Keep the image container at the aspect ratio of the output artwork
        (binding.imageContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H," + (contentList.firstOrNull {
            it.direction == AIArtworkProcessCheckDirection.output
        }?.width) + ":" + (contentList.firstOrNull {
            it.direction == AIArtworkProcessCheckDirection.output
        }?.height)
        // Assigning the same params back applies the ratio change, because setting layout params
        // requests a new layout.
        binding.imageContainer.layoutParams = binding.imageContainer.layoutParams
        contentAdapter = context?.let { ArtworkDetailAdapter(it, contentList, artworkModel?.isLocal == true) }
        binding.vpArtworkDetailImages.adapter = contentAdapter
        // The indicator and counter appear only with two or more items, and the counter starts at
        // "1/N".
        if (contentList.size > 1) {
            binding.pageIndicator.visibility = View.VISIBLE
            binding.pageCounterContainer.visibility = View.VISIBLE
            binding.pageCounter.text = "1/${contentList.size}"
            val pager = binding.vpArtworkDetailImages
            binding.pageIndicator.attachToPager(pager)
        } else {
            binding.pageIndicator.visibility = View.GONE
            binding.pageCounterContainer.visibility = View.GONE
        }
        binding.vpArtworkDetailImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The counter is one-based. For example, position 2 of 5 items shows "3/5".
                binding.pageCounter.text = "${position + 1}/${contentList.size}"
                // Only the first page keeps the watermark option. Any later page forces
                // showWatermark to false and hides the watermark controls, so saving or sharing
                // from page 2 onward always passes false.
                showWatermark = if (position > INITIAL_PAGE_INDEX) {
                    binding.removeWatermarkLabel.makeGone()
                    binding.removeWatermarkIndicator.makeGone()
                    binding.enableWatermarkIndicator.makeGone()
                    binding.disableWatermarkIndicator.makeGone()
                    binding.rlArtworkDetailRemoveWatermark.background = ContextCompat.getDrawable(requireContext(),
                        R.drawable.bg_disabled_button)
                    false
                } else {
                    binding.removeWatermarkLabel.makeVisible()
                    binding.removeWatermarkIndicator.makeVisible()
                    binding.enableWatermarkIndicator.makeVisible()
                    binding.disableWatermarkIndicator.makeVisible()
                    binding.removeWatermarkIndicator.text = if (showWatermark) getString(R.string.on) else getString(R.string.off)
                    binding.rlArtworkDetailRemoveWatermark.background = ContextCompat.getDrawable(requireContext(),
                        R.drawable.bg_text_input)
                    true
                }
            }
        })
        if (!textContent.isNullOrEmpty()) {
            binding.descriptionLabel.visibility = View.VISIBLE
            binding.descriptionContainer.visibility = View.VISIBLE
            binding.artworkText.textView?.maxLines = 4
            binding.artworkText.setText(textContent ?: "")
        } else {
            binding.descriptionLabel.visibility = View.GONE
            binding.descriptionContainer.visibility = View.GONE
        }
    }

    private fun showShareOptions(paths: List<Pair<String?, Bitmap?>>?, text: String?, parentView: View) {
        // This text shadows the parameter. If there is no text, only the question line is used.
        // With text and exactly one path, the question is used. With no paths, a null list or two
        // or more paths, the "Feast" line is used. The text is appended after a blank line in both
        // cases.
        val text = text?.let {
            if (paths?.isNotEmpty() == true) {
                if (paths.size < 2)
                    "Did this AI-generated image stun you with its brilliance?\n\n${text}"
                else
                    "Feast your eyes on this amazing AI-generated image!!\n\n${text}"
            } else {
                "Feast your eyes on this amazing AI-generated image!!\n\n${text}"
            }
        } ?: run {
            "Did this AI-generated image stun you with its brilliance?"
        }
        showDialog(token = "", key = "", disposeOnHide = false, onAnimationEnd = {
            if (it == ActionDialogAction.Confirm) {
                shareTo(text, paths, it?.id ?: 0)
            }
        }, types = arrayOf(ShareAppType.Telegram, ShareAppType.Instagram,
            ShareAppType.AllApps, ShareAppType.Copy, ShareAppType.Download))
    }

    private fun shareTextContent() {
        // With no text content, only the question line is copied.
        val text = textContent?.let {
            "Feast your eyes on this amazing AI-generated image!!\n\n$it"
        } ?: run {
            "Did this AI-generated image stun you with its brilliance?"
        }
        (activity?.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as? ClipboardManager)?.setPrimaryClip(
            ClipData.newPlainText(
                "fullPrompt",
                text
            )
        )
    }
}
