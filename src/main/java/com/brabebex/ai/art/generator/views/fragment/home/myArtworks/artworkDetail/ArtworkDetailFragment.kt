/*
 * Shows one saved artwork in detail. It unpacks the artwork from the fragment arguments, pages
 * through its image and video items in a ViewPager2, and shows any text item as a description.
 * Buttons and view-model streams are wired to handlers, and most of them go through
 * ArtworkDetailAction with a numeric kind; every subscription is collected in disposables.
 * initView fills contentList and textContent, and observeData reads them to size the image
 * container, build the adapter and set up the counter, so observeData needs initView to have run
 * first. showWatermark is state shared by the pager callback and onSaveClick, which hands it to
 * the view model.
 */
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

class ArtworkDetailFragment: BaseBindingFragment<FragmentArtworkDetailBinding, ArtworkDetailViewModel>(ArtworkDetailViewModel::class.java, ArtworkDetailBindingInflater2) {

    /**
     * Artwork decoded from the arguments in initView; it stays null when the fragment has no
     * arguments.
     */
    @JvmField var artworkModel: AIArtworkProcessCheckModel? = null
    /**
     * Only the image and video items, in pager order. It is filled once in initView and given to
     * the adapter, so a page position is also an index into this list.
     */
    @JvmField val contentList: ArrayList<AIArtworkProcessCheckContentModel> = ArrayList()
    /**
     * Created in observeData. It stays null if the fragment has no context at that point.
     */
    var contentAdapter: ArtworkDetailAdapter? = null
    /**
     * Watermark choice passed to the view model on save. The pager callback forces it to false on
     * every page after the first.
     */
    var showWatermark = true
    var textContent: String? = null
    /**
     * Together with firstPageWatermark, this keeps the choice made on the first page while the
     * user is on later pages, so the choice can be restored when the user returns.
     */
    private var onFirstPage = true
    private var firstPageWatermark = true

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    override fun initView() {
        // The history DAO reaches the view model only while the fragment has an activity;
        // otherwise subscription is set to null.
        val db = activity?.let { App.database }
        viewModel.subscription = db?.getHistoryDao()
        val model = arguments?.let { bundle ->
            PromtCodecUtils.fromArtworkBundle(bundle).artworkData
        }
        artworkModel = model
        isRootFragment = true
        // Text items are kept out of the pager list; the text goes to textContent instead. The
        // list is re-sorted after each add once it holds two or more items, so it ends up with the
        // outputs before the inputs.
        model?.content?.forEach {
            if (it.type != MivoViaProcessCheckType.text) contentList.add(it)
            if (contentList.size > 1)
                contentList.sortByDescending { it.direction }
        }
        // Only the first text item is used. With none, textContent stays null and observeData
        // hides the description area.
        textContent = artworkModel?.content?.find { model -> model.type == MivoViaProcessCheckType.text }?.content
    }

    /** Shows the outputs again (ArtworkDetailRunnable kind 0). */
    fun updateViews() {
        contentAdapter?.notifyDataSetChanged()
    }

    fun onSaveClick() {
        context?.let { context ->
            FirebaseAnalytics.getInstance(context).logEvent(EventType.MyArtWorksDetailSaveClick.value, null)
        }
        showLoading()
        // The pager position indexes the adapter's items, so the item saved is the one on screen.
        val selectIndex = binding.vpArtworkDetailImages.currentItem
        val item = contentAdapter?.items?.get(selectIndex)
        val processType = item?.type
        val content = item?.content
        val isLocal = artworkModel?.isLocal == true
        // Videos go through saveToGallery. Every other type goes through prepareFile, which also
        // gets whether the artwork is stored locally. On any page after the first, showWatermark
        // is already false here.
        if (processType == MivoViaProcessCheckType.video) viewModel.saveToGallery(content, showWatermark)
        else viewModel.prepareFile(content, showWatermark, isLocal)
    }

    override fun initListeners() {
        binding.primaryButton.bind(viewModel.shareField, disposables)
        // throttleFirst lets the first click through and drops further clicks for 800 ms, so a
        // quick double tap fires only once. The same guard is on every button in this method.
        binding.rlArtworkDetailRemoveWatermark.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe(ArtworkDetailAction(this, 5))
            .also { disposables.add(it) }
        binding.ivArtworkDetailCopy.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                shareTextContent()
            }
            .also { disposables.add(it) }
        // View-model results and hub events are passed to their action kinds as they arrive, with
        // no throttling.
        viewModel.shareField.selectedSubs.subscribe(ArtworkDetailAction(this, 7))
            .also { disposables.add(it) }
        viewModel.pathsResult.subscribe(ArtworkDetailAction(this, 8))
            .also { disposables.add(it) }
        viewModel.shareResult.subscribe(ArtworkDetailAction(this, 9))
            .also { disposables.add(it) }
        binding.btArtworkDetailSave.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe(ArtworkDetailAction(this, 10))
            .also { disposables.add(it) }
        (EventHub.createStream(EventRequestWriteStorage::class.java)).subscribe(ArtworkDetailAction(this, 11))
            .also { disposables.add(it) }
        binding.ivArtworkDetailBack.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                findNavController().navigateUp()
            }
            .also { disposables.add(it) }
        // Delete, report and expand log their analytics event first, then hand the click to their
        // action kind directly.
        binding.ivArtworkDetailTrash.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                context?.let { context ->
                    FirebaseAnalytics.getInstance(context).logEvent(EventType.MyArtWorksDetailDeleteClick.value, null)
                }
                ArtworkDetailAction(this, 13).accept(it)
            }
            .also { disposables.add(it) }
        binding.ivArtworkDetailReport.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                context?.let { context ->
                    FirebaseAnalytics.getInstance(context).logEvent(EventType.MyArtWorksDetailReportClick.value, null)
                }
                ArtworkDetailAction(this, 0).accept(it)
            }
            .also { disposables.add(it) }
        viewModel.saveResult.subscribe(ArtworkDetailAction(this, 1))
            .also { disposables.add(it) }
        viewModel.deleteResult.subscribe(ArtworkDetailAction(this, 2))
            .also { disposables.add(it) }
        binding.ivArtworkDetailImagesExpand.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                context?.let { context ->
                    FirebaseAnalytics.getInstance(context).logEvent(EventType.MyArtWorksDetailImageExpand.value, null)
                }
                ArtworkDetailAction(this, 3).accept(it)
            }
            .also { disposables.add(it) }
        EventHub.createStream(TabChangeEvent::class.java)
            .subscribe(ArtworkDetailAction(this, 4)).also { disposables.add(it) }
    }

    override fun observeData() {
        context?.let { context ->
            binding.rootLayout.setBackgroundColor(DarkModeColors.resolveDarkColor(context, R.color.dark_primary, R.color.primary))
            binding.ivArtworkDetailReport.setImageResource(DarkModeColors.selectThemeColor(R.drawable.ic_report_dark, R.drawable.ic_report_light))
            binding.ivArtworkDetailBack.setImageResource(DarkModeColors.selectThemeColor(R.drawable.ic_back_dark, R.drawable.ic_back_light))
            binding.ivArtworkDetailTrash.setImageResource(DarkModeColors.selectThemeColor(R.drawable.ic_trash_dark, R.drawable.ic_trash_light))
            binding.primaryButton.setBackgroundButton(DarkModeColors.selectThemeColor(R.drawable.bg_button_white, R.drawable.bg_button))
            binding.primaryButton.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary_dark, R.color.primary))
            // The title attribute of the layout reads as unset in this build, so the title is set here.
            binding.primaryButton.setTitleText(getString(R.string.artwork_detail_share))
        }
        // This event is published on the shared relay each time observeData runs.
        EventHub.relay.accept(EventToggleEnabled(false))
        // Keep the image container at the aspect ratio of the output artwork
        (binding.imageContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H," + (contentList.firstOrNull {
            it.direction == AIArtworkProcessCheckDirection.output
        }?.width) + ":" + (contentList.firstOrNull {
            it.direction == AIArtworkProcessCheckDirection.output
        }?.height)
        // Assigning the same params back makes the view request a new layout, so the new ratio
        // takes effect.
        binding.imageContainer.layoutParams = binding.imageContainer.layoutParams
        contentAdapter = context?.let { ArtworkDetailAdapter(it, contentList, artworkModel?.isLocal == true) }
        binding.vpArtworkDetailImages.adapter = contentAdapter
        // With three items, the counter starts at "1/3" and the indicator follows the pager. A
        // single item hides both.
        if (contentList.size > 1) {
            binding.pageIndicator.visibility = View.VISIBLE
            binding.pageCounterContainer.visibility = View.VISIBLE
            binding.pageCounter.text = "1/${contentList.size}"
            val pager = binding.vpArtworkDetailImages
            binding.pageIndicator.attachTo(pager)
        } else {
            binding.pageIndicator.visibility = View.GONE
            binding.pageCounterContainer.visibility = View.GONE
        }
        binding.vpArtworkDetailImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions are zero-based, so selecting position 1 of 3 shows "2/3".
                binding.pageCounter.text = "${position + 1}/${contentList.size}"
                // Suppose the user turns the watermark off on page 0 and then swipes to page 1.
                // firstPageWatermark saves false, and showWatermark becomes false. Swiping on to
                // page 2 does not save again, because onFirstPage is already false. Swiping back
                // to page 0 restores false and shows the "off" label.
                showWatermark = if (position > INITIAL_PAGE_INDEX) {
                    if (onFirstPage) firstPageWatermark = showWatermark
                    onFirstPage = false
                    binding.removeWatermarkLabel.makeGone()
                    binding.removeWatermarkIndicator.makeGone()
                    binding.enableWatermarkIndicator.makeGone()
                    binding.disableWatermarkIndicator.makeGone()
                    // On later pages, the watermark controls are hidden and the toggle row gets
                    // the disabled background.
                    binding.rlArtworkDetailRemoveWatermark.background = ContextCompat.getDrawable(requireContext(),
                        R.drawable.bg_disabled_button)
                    false
                } else {
                    onFirstPage = true
                    binding.removeWatermarkLabel.makeVisible()
                    binding.removeWatermarkIndicator.makeVisible()
                    binding.enableWatermarkIndicator.makeVisible()
                    binding.disableWatermarkIndicator.makeVisible()
                    binding.removeWatermarkIndicator.text = if (firstPageWatermark) getString(R.string.on) else getString(R.string.off)
                    binding.rlArtworkDetailRemoveWatermark.background = ContextCompat.getDrawable(requireContext(),
                        R.drawable.bg_text_input)
                    firstPageWatermark
                }
            }
        })
        // An empty text item counts as no text, so the description stays hidden in that case too.
        if (!textContent.isNullOrEmpty()) {
            binding.descriptionLabel.visibility = View.VISIBLE
            binding.descriptionContainer.visibility = View.VISIBLE
            // The safe call skips the line limit when promptTextView is null, but the text is set
            // either way.
            binding.artworkText.promptTextView?.maxLines = 4
            binding.artworkText.setText(textContent ?: "")
        } else {
            binding.descriptionLabel.visibility = View.GONE
            binding.descriptionContainer.visibility = View.GONE
        }
    }

    /**
     * Copies text to the clipboard under the label "fullPrompt". When a text item exists, it is
     * appended after a fixed lead-in; otherwise a fixed question is copied. If there is no
     * activity, or the service is not a ClipboardManager, nothing is copied.
     */
    private fun shareTextContent() {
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
