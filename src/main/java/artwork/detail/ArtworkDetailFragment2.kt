/*
 * Shows one saved artwork in a bottom-sheet dialog: its non-text items in a swipeable pager with
 * dots and an "n/N" counter, plus its prompt text below. setupViews reads the "artwork" argument
 * into artworkModel, contentList and promptText. setupListeners depends on those three being set
 * first, because it sizes the image card, builds the adapter, sets up the counter and shows or
 * hides the prompt from them. setupObservers sends every click and view-model stream to its own
 * ArtworkClickAction, each with a distinct kind number, and all of these subscriptions share one
 * disposables container. onSaveClick reads the pager's current position to choose which item to
 * save.
 */
package artwork.detail

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.artwork.DarkModeColors
import app.base.BaseDialogFragment
import com.brabebex.ai.art.generator.databinding.FragmentArtworkDetailDialogBinding as FragmentArtworkDetailBinding2
import artwork.detail.ArtworkDetailBindingInflater as ArtworkDetailBinding2Inflater
import artwork.detail.ArtworkClickAction as ActionHandler
import app.events.EventHub
import app.events.EventRequestWriteStorage
import app.events.TabChangeEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckContentModel
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel
import com.brabebex.ai.art.generator.utils.enums.AIArtworkProcessCheckDirection
import com.brabebex.ai.art.generator.utils.enums.MivoViaProcessCheckType
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.jakewharton.rxbinding4.view.clicks
import com.google.android.material.bottomsheet.BottomSheetDialog as g_2
import java.util.concurrent.TimeUnit

class ArtworkDetailFragment2 : BaseDialogFragment<ArtworkDetailViewModel,
        FragmentArtworkDetailBinding2>(
    ArtworkDetailViewModel::class.java,
    ArtworkDetailBinding2Inflater
) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * These are the pager's items: everything in the argument's content except text entries. The
     * same list is passed to the adapter, and the counter text uses its size as the total.
     */
    @JvmField val contentList: MutableList<AIArtworkProcessCheckContentModel> =
        mutableListOf()
    /**
     * Stays null until setupListeners runs, and stays null if no context is attached at that
     * point. onSaveClick reaches it only through safe calls.
     */
    var pagerAdapter: ArtworkDetailAdapter? = null
    /**
     * Forwarded unchanged to both saveToGallery and prepareFile.
     */
    var saveEnabled = true
    /**
     * Null when the argument is missing or cannot be read. In that case contentList stays empty
     * and isLocal falls back to false wherever it is read.
     */
    @JvmField var artworkModel: AIArtworkProcessCheckModel? = null
    var promptText: String? = null

    /**
     * Picks the item at the pager's current page and sends its content to the view model. For
     * example, if page 1 of three is a video, saveToGallery receives items[1].content. Any other
     * type, or a null type when there is no adapter, goes to prepareFile with null content.
     */
    fun onSaveClick() {
        val type = EventType.MyArtWorksDetailSaveClick
        context?.let {
            // Runs only while a context is attached, because FirebaseAnalytics.getInstance needs
            // one.
            FirebaseAnalytics.getInstance(it).a(null, type.value)
        }
        showIfNotShown()
        val currentType =
            pagerAdapter?.items?.get(binding.vpArtworkDetailImages.currentItem)?.type
        if (currentType == MivoViaProcessCheckType.video) {
            viewModel.saveToGallery(
                pagerAdapter?.items?.get(binding.vpArtworkDetailImages.currentItem)?.content,
                saveEnabled
            )
        } else {
            viewModel.prepareFile(
                pagerAdapter?.items?.get(binding.vpArtworkDetailImages.currentItem)?.content,
                saveEnabled,
                artworkModel?.isLocal ?: false
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast is checked, so the base class must create a BottomSheetDialog here. The show
        // listener is installed before the dialog is returned, so it is in place for the first
        // show.
        return (super.onCreateDialog(savedInstanceState) as g_2).also { dialog ->
            dialog.setOnShowListener(DialogShowListener(dialog, 0))
        }
    }

    /** Shows the outputs again (HistoryCheckRunnable kind 0). */
    fun updateViews() {
        // Rebinds every page from the adapter's current items, and does nothing while the adapter
        // is null.
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun setupViews() {
        // Left null when the fragment is not attached to an activity, and also whenever
        // App.database is null.
        viewModel.subscription = if (activity != null) App.database?.historyDao else null
        artworkModel = try {
            // From API 33 the typed getParcelable overload is used, and older versions use the
            // untyped one. Any exception during reading leaves artworkModel null instead of
            // crashing setup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "artwork",
                    AIArtworkProcessCheckModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("artwork")
            }
        } catch (e: Exception) {
            null
        }
        // Text entries are kept out of the pager. Once two or more items are collected, the list
        // is re-sorted after each add, so it ends with the outputs before the inputs.
        artworkModel?.content?.forEach {
            if (it.type != MivoViaProcessCheckType.text) contentList.add(it)
            // The check runs for every content entry, text ones included, once two or more items
            // have been kept. sortByDescending is stable, so items with the same direction keep
            // their argument order. Sorting after each add therefore gives the same final order as
            // one sort at the end.
            if (contentList.size > 1) {
                contentList.sortByDescending { data -> data.direction }
            }
        }
        // Only the first text entry is used. The result is null when there is none, and that later
        // hides the prompt section.
        promptText = artworkModel?.content?.find { it.type == MivoViaProcessCheckType.text }?.content
    }

    override fun setupObservers() {
        binding.btArtworkDetailShare.bind(viewModel.shareField, disposables)

        // throttleFirst lets the first click through and drops further clicks for 800 ms. For
        // example, taps at 0, 300 and 900 ms deliver only the clicks at 0 and 900. Kinds 0 through
        // 13 are each used exactly once across these subscriptions.
        disposables.add(
            binding.rlArtworkDetailRemoveWatermark
                .clicks()
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(ActionHandler(this, 5))
        )

        disposables.add(
            binding.ivArtworkDetailCopy
                .clicks()
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(ActionHandler(this, 6))
        )

        // Inside run, `this` is the view model, so the fragment has to be passed explicitly as
        // this@ArtworkDetailFragment2.
        viewModel.run {
            disposables.add(
                shareField.selectedSubs
                    .subscribe(ActionHandler(this@ArtworkDetailFragment2, 7))
            )
            disposables.add(
                pathsResult.subscribe(ActionHandler(this@ArtworkDetailFragment2, 8))
            )
            disposables.add(
                shareResult.subscribe(ActionHandler(this@ArtworkDetailFragment2, 9))
            )
        }

        disposables.add(
            binding.btArtworkDetailSave
                .clicks()
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(ActionHandler(this, 10))
        )
        // EventHub streams are app-wide rather than tied to a view, so they are kept in the same
        // disposables container as the view subscriptions and are released along with them.
        disposables.add(
            EventHub.createStream(EventRequestWriteStorage::class.java)
                .subscribe(ActionHandler(this, 11))
        )

        disposables.add(
            binding.ivArtworkDetailBack
                .clicks()
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(ActionHandler(this, 12))
        )

        disposables.add(
            binding.ivArtworkDetailTrash
                .clicks()
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(ActionHandler(this, 13))
        )

        disposables.add(
            binding.ivArtworkDetailReport
                .clicks()
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(ActionHandler(this, 0))
        )

        disposables.add(
            viewModel.saveResult
                .subscribe(ActionHandler(this, 1))
        )

        disposables.add(
            viewModel.deleteResult
                .subscribe(ActionHandler(this, 2))
        )

        disposables.add(
            binding.ivArtworkDetailImagesExpand
                .clicks()
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(ActionHandler(this, 3))
        )

        disposables.add(
            EventHub.createStream(TabChangeEvent::class.java)
                .subscribe(ActionHandler(this, 4))
        )
    }

    override fun setupListeners() {
        // Theming runs only when a context is attached. The sizing, adapter and prompt setup below
        // run either way.
        context?.let { context ->
            binding.run {
                val backgroundColor = DarkModeColors.resolveDarkColor(
                    context, R.color.dark_primary, R.color.primary
                )
                root.setBackgroundColor(backgroundColor)
                val reportIcon = DarkModeColors.selectThemeColor(
                    2131231209, 2131231208
                )
                ivArtworkDetailReport.setImageResource(reportIcon)
                val backIcon = DarkModeColors.selectThemeColor(
                    2131231117, 2131231116
                )
                ivArtworkDetailBack.setImageResource(backIcon)
                val deleteIcon = DarkModeColors.selectThemeColor(
                    2131231229, 2131231228
                )
                ivArtworkDetailTrash.setImageResource(deleteIcon)
                val buttonBackground = DarkModeColors.selectThemeColor(
                    R.drawable.bg_button_white, R.drawable.bg_button
                )
                btArtworkDetailShare.setBackgroundButton(buttonBackground)
                val buttonTextColor = DarkModeColors.resolveDarkColor(
                    context, R.color.primary_dark, R.color.primary
                )
                btArtworkDetailShare.setTextColor(buttonTextColor)
                // The title attribute of the layout reads as unset in this build, so the title is set here.
                btArtworkDetailShare.setTitleText(getString(R.string.artwork_detail_share))
            }
        }

        // "H,w:h" makes ConstraintLayout work out the card's height from its width, using the
        // first output item's size. For example, an output of 1024 by 1536 gives "H,1024:1536".
        val layoutParams = binding.cvArtworkDetailImage.layoutParams as ConstraintLayout.LayoutParams
        val dataWidth = contentList.find {
            it.direction == AIArtworkProcessCheckDirection.output
        }?.width
        val dataHeight = contentList.find {
            it.direction == AIArtworkProcessCheckDirection.output
        }?.height
        layoutParams.dimensionRatio = "H,${dataWidth}:${dataHeight}"
        // Assigning the params back makes the view request a new layout, so the new ratio takes
        // effect.
        binding.cvArtworkDetailImage.layoutParams = layoutParams
        pagerAdapter = context?.let {
            ArtworkDetailAdapter(
                it,
                contentList,
                artworkModel?.isLocal ?: false
            )
        }
        binding.vpArtworkDetailImages.adapter = pagerAdapter

        // ViewPager2 opens on position 0, so the counter starts at "1/N". The dots are attached
        // only after the adapter is set, and with a single item both the dots and the counter are
        // hidden.
        if (contentList.size > 1) {
            binding.diArtworkDetailImages.visibility = View.VISIBLE
            binding.rvArtworkDetailImagesCount.visibility = View.VISIBLE
            binding.tvArtworkDetailImagesCount.text = buildString {
                append("1")
                append("/")
                append(contentList.size)
            }
            val pagerView = binding.vpArtworkDetailImages
            binding.diArtworkDetailImages.attachTo(pagerView)
        } else {
            binding.diArtworkDetailImages.visibility = View.GONE
            binding.rvArtworkDetailImagesCount.visibility = View.GONE
        }

        val pageChangeCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                // position is zero-based, so moving to position 2 of three items shows "3/3".
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tvArtworkDetailImagesCount.text = buildString {
                        append(position + 1)
                        append("/")
                        append(contentList.size)
                    }
                }
            }
        binding.vpArtworkDetailImages.registerOnPageChangeCallback(pageChangeCallback)
        // Hides the prompt section when the text is null or empty.
        if (promptText.isNullOrEmpty()) {
            binding.tvArtworkDetailPromtTitle.visibility = View.GONE
            binding.clArtworkDetailPromtContainer.visibility = View.GONE
        } else {
            binding.tvArtworkDetailPromtTitle.visibility = View.VISIBLE
            binding.clArtworkDetailPromtContainer.visibility = View.VISIBLE
            // promptText is a mutable property, so Kotlin cannot smart-cast it after the check
            // above. The elvis operator only satisfies the type system.
            val text = promptText ?: ""
            // The prompt view's text view is reached through a safe call, so the four-line limit
            // is skipped if it is null.
            binding.pvArtworkDetailPromt.promptTextView?.maxLines = 4
            binding.pvArtworkDetailPromt.setText(text)

        }
    }
}
