package com.brabebex.ai.art.generator.views.fragment.home.mivoVia.input.imageToVideo

import android.net.Uri
import app.artwork.ArtworkListener
import app.artwork.ArtworkManager
import app.artwork.DarkModeColors
import app.base.BaseBindingFragment
import app.imagevideo.input.FragmentPickerCallbacks
import app.mivovia.input.CreateChecks
import app.mivovia.viewmodel.MivoViaInputViewModel
import app.state.GenerationFlags
import app.ui.dialog.SelectImageDialogFragment
import com.bumptech.glide.Glide
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.databinding.FragmentHomeMivoViaInputBinding
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.ImageSelectorMivoViaImageType
import com.brabebex.ai.art.generator.utils.enums.ImageSelectorMivoViaTabType
import com.brabebex.ai.art.generator.utils.enums.ImageSelectorMivoViaType
import com.jakewharton.rxbinding4.view.clicks
import java.util.EnumMap
import java.util.concurrent.TimeUnit

/**
 * Video from photos: the video style (argument category, from the category named
 * parentCategoryName) and its photo slots. A tap on a slot opens the image picker for it
 * (FragmentPickerCallbacks 0); Create is enabled once the slots the style needs hold a photo, and
 * makes the video from those photos.
 */
class HomeMivoViaInputFragment : BaseBindingFragment<FragmentHomeMivoViaInputBinding, MivoViaInputViewModel>(
    MivoViaInputViewModel::class.java,
    FragmentHomeMivoViaInputBinding::inflate
), ArtworkListener {

    @JvmField
    var artwork: AIArtwork? = null

    @JvmField
    var parentCategoryName: String? = null

    /** The slot the image picker was opened for; the picked photo goes there. */
    @JvmField
    var pendingImageType: ImageSelectorMivoViaImageType? = null

    /** The picked photos by slot. */
    @JvmField
    val images = EnumMap<ImageSelectorMivoViaImageType, Uri>(ImageSelectorMivoViaImageType::class.java)

    override fun initView() {
        ArtworkManager.addListener(this)
        arguments?.let { HomeMivoViaInputFragmentArgs.fromBundle(it) }?.let {
            artwork = it.category
            parentCategoryName = it.parentCategoryName
        }
        binding.isHomeMivoViaInputSelector.setType(selectorType())
        binding.isHomeMivoViaInputSelector.listener = FragmentPickerCallbacks(this, 0)
    }

    override fun observeData() {
        context?.let { ctx ->
            binding.root.setBackgroundColor(DarkModeColors.resolveDarkColor(ctx, R.color.dark_primary, R.color.primary))
            binding.ivHomeMivoViaInputBack.setImageResource(
                DarkModeColors.selectThemeColor(R.drawable.ic_back_arrow_dark, R.drawable.ic_back_arrow)
            )
            binding.tvHomeMivoViaInputTitle.setTextColor(DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark))
            binding.btHomeMivoViaInputCreate.setBackgroundButton(
                DarkModeColors.selectThemeColor(R.drawable.bg_button_white, R.drawable.bg_button)
            )
            binding.btHomeMivoViaInputCreate.setTextColor(DarkModeColors.resolveDarkColor(ctx, R.color.primary_dark, R.color.primary))
            val preview = artwork?.preview
            Glide.with(ctx).load(preview?.image ?: preview?.videoThumb).centerCrop().into(binding.ivHomeMivoViaInputPreview)
        }
        binding.tvHomeMivoViaInputTitle.text = artwork?.title
        viewModel.createButton.titleText.emit(getString(R.string.mivo_via_input_create))
        updateCreateButtonState()
    }

    override fun initListeners() {
        binding.btHomeMivoViaInputCreate.bind(viewModel.createButton, disposables)
        disposables.add(
            binding.ivHomeMivoViaInputBack.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe { exitApp() }
        )
        disposables.add(viewModel.createButton.onInvoked.subscribe { onCreateClick() })
    }

    /**
     * The slots the style's criteria ask for: two people in two photos or in one photo (TAB), one
     * person and an optional second one (TWO_OPTIONAL), two photos (TWO) or one photo (SINGLE).
     */
    fun selectorType(): ImageSelectorMivoViaType {
        val criteria = artwork?.criteria
        val count = criteria?.requiredImageCount ?: 1
        return when {
            criteria?.allowTwoPerson == true && count >= 2 -> ImageSelectorMivoViaType.TAB
            criteria?.allowTwoPerson == true -> ImageSelectorMivoViaType.TWO_OPTIONAL
            count >= 2 -> ImageSelectorMivoViaType.TWO
            else -> ImageSelectorMivoViaType.SINGLE
        }
    }

    /** Opens the image picker for one slot (MBImageSelectorMivoViaView via FragmentPickerCallbacks 0). */
    fun openImageSelector(type: ImageSelectorMivoViaImageType) {
        pendingImageType = type
        SelectImageDialogFragment.create(false, null, FragmentPickerCallbacks(this, 0))
            .showDialog(childFragmentManager, "SelectImage")
    }

    /** Puts the picked photo in the slot the picker was opened for. */
    fun onImageSelected(uri: Uri) {
        val type = pendingImageType ?: return
        images[type] = uri
        binding.isHomeMivoViaInputSelector.setImage(type, uri)
        updateCreateButtonState()
    }

    /**
     * The photos to send, in slot order, or null while a slot the style needs is empty. With tabs,
     * the open tab decides: two separate photos, or the one photo of both people.
     */
    fun selectedImages(): List<Uri>? {
        val selector = binding.isHomeMivoViaInputSelector
        return when (selector.type) {
            ImageSelectorMivoViaType.TAB ->
                if (selector.tabType == ImageSelectorMivoViaTabType.GROUP) {
                    images[ImageSelectorMivoViaImageType.TAB_SINGLE]?.let { listOf(it) }
                } else {
                    val first = images[ImageSelectorMivoViaImageType.TAB_ONE]
                    val second = images[ImageSelectorMivoViaImageType.TAB_TWO]
                    if (first != null && second != null) listOf(first, second) else null
                }
            ImageSelectorMivoViaType.TWO -> {
                val first = images[ImageSelectorMivoViaImageType.ONE]
                val second = images[ImageSelectorMivoViaImageType.TWO]
                if (first != null && second != null) listOf(first, second) else null
            }
            ImageSelectorMivoViaType.TWO_OPTIONAL ->
                images[ImageSelectorMivoViaImageType.ONE]?.let { listOfNotNull(it, images[ImageSelectorMivoViaImageType.TWO]) }
            else -> images[ImageSelectorMivoViaImageType.SINGLE]?.let { listOf(it) }
        }
    }

    /** Create is enabled while the slots the style needs hold a photo. */
    fun updateCreateButtonState() {
        viewModel.createButton.setActive(selectedImages() != null)
    }

    fun onCreateClick() {
        val uris = selectedImages() ?: return
        val output = artwork?.output ?: AIArtworkArtType.video
        CreateChecks.run(this, output, parentCategoryName, artwork?.param) {
            context?.let { ctx ->
                showLoading()
                GenerationFlags.isCreateStarted = true
                ArtworkManager.createArtwork(artwork?.id ?: 0, ctx, output, null, null, null, uris)
            }
        }
    }

    override fun onMessage(message: String) {
        dismissLoading()
    }

    override fun onStarted(type: AIArtworkArtType) {
    }

    override fun onFinished(type: AIArtworkArtType) {
        dismissLoading()
        exitApp()
    }

    override fun onDestroy() {
        super.onDestroy()
        ArtworkManager.removeListener(this)
    }

    companion object {
        const val ZERO = 0
    }
}
