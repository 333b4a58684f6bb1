package com.brabebex.ai.art.generator.views.fragment.home.zenraZo.input

import android.net.Uri
import app.artwork.ArtworkListener
import app.artwork.ArtworkManager
import app.artwork.DarkModeColors
import app.base.BaseBindingFragment
import app.coroutines.TaskScope
import app.events.EventHub
import app.events.EventRequestCamera
import app.events.EventRequestWriteStorage
import app.mivovia.input.CreateChecks
import app.mivovia.viewmodel.MivoViaInputViewModel
import app.purchase.PurchaseErrorHandler
import app.state.GenerationFlags
import app.ui2.DispatchLambda
import com.bumptech.glide.Glide
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.databinding.FragmentZenraZoInputBinding
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.PermissionType
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Photo effect input: the photo picked on the AI art tab and the effect style (arguments imageUri
 * and category). The photo is read once the storage permission is granted (DispatchLambda 1); when
 * it could be read (PurchaseErrorHandler 2) Create is enabled, and Create makes the style with the
 * photo.
 */
class ZenraZoInputFragment : BaseBindingFragment<FragmentZenraZoInputBinding, MivoViaInputViewModel>(
    MivoViaInputViewModel::class.java,
    FragmentZenraZoInputBinding::inflate
), ArtworkListener {

    @JvmField
    var artwork: AIArtwork? = null

    var selectedImageUri: Uri? = null

    /** Whether the photo could be read. */
    @JvmField
    var imageLoaded = false

    /** The options chosen for the effect (DelayedEventAction), null until one is chosen. */
    @JvmField
    var selectedOption: Int? = null

    @JvmField
    var secondaryOption: Int? = null

    override fun initView() {
        ArtworkManager.addListener(this)
        arguments?.let { ZenraZoInputFragmentArgs.fromBundle(it) }?.let {
            selectedImageUri = it.imageUri
            artwork = it.category
        }
    }

    override fun observeData() {
        context?.let { ctx ->
            binding.root.setBackgroundColor(DarkModeColors.resolveDarkColor(ctx, R.color.dark_primary, R.color.primary))
            binding.ivZenraZoInputBack.setImageResource(
                DarkModeColors.selectThemeColor(R.drawable.ic_back_arrow_dark, R.drawable.ic_back_arrow)
            )
            binding.tvZenraZoInputTitle.setTextColor(DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark))
            binding.btZenraZoInputCreate.setBackgroundButton(
                DarkModeColors.selectThemeColor(R.drawable.bg_button_white, R.drawable.bg_button)
            )
            binding.btZenraZoInputCreate.setTextColor(DarkModeColors.resolveDarkColor(ctx, R.color.primary_dark, R.color.primary))
            Glide.with(ctx).load(selectedImageUri).into(binding.ivZenraZoInputImage)
        }
        binding.tvZenraZoInputTitle.text = artwork?.title
        viewModel.createButton.titleText.emit(getString(R.string.zenra_zo_input_create))
        updateViews()
        loadImage()
    }

    override fun initListeners() {
        binding.btZenraZoInputCreate.bind(viewModel.createButton, disposables)
        disposables.add(
            binding.ivZenraZoInputBack.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe { exitApp() }
        )
        disposables.add(viewModel.createButton.onInvoked.subscribe { onCreateClick() })
        // The photo is read again once the storage permission asked for by loadImage (request
        // codes 400 and 100) is granted. MainActivity reports those codes as camera events.
        disposables.add(
            EventHub.createStream(EventRequestCamera::class.java)
                .filter { it.type == PermissionType.ACCESS }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadImage() }
        )
        disposables.add(
            EventHub.createStream(EventRequestWriteStorage::class.java)
                .filter { it.type == PermissionType.ACCESS }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadImage() }
        )
    }

    /** Reads the photo off the main thread; the result goes to PurchaseErrorHandler 2. */
    fun loadImage() {
        val ctx = context ?: return
        TaskScope(DispatchLambda(this, 1, ctx)) { bitmap ->
            PurchaseErrorHandler(2, this).invoke(bitmap != null, bitmap)
        }.launch()
    }

    /** Create is enabled once the photo could be read. */
    fun updateViews() {
        viewModel.createButton.setActive(imageLoaded)
    }

    fun onCreateClick() {
        val uri = selectedImageUri ?: return
        if (!imageLoaded) return
        val output = artwork?.output ?: AIArtworkArtType.image
        CreateChecks.run(this, output, "zenraZo", artwork?.param) {
            context?.let { ctx ->
                showLoading()
                GenerationFlags.isCreateStarted = true
                ArtworkManager.createArtwork(artwork?.id ?: 0, ctx, output, null, null, null, listOf(uri))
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
        const val INIT_MARKER = 0
    }
}
