/*
 * Shows the photo passed in through the navigation arguments and lets the user replace it from the
 * gallery or camera, or remove it. The Change button is enabled only after Glide has loaded a
 * non-null photo. Picks and removals both end in loadImage, which drives the loader, the error
 * view and the button. imageUri holds the current photo, which inputImage exposes. Clicks and
 * RxBus messages become ChangeImageEvent values through emmitEventWIthDefatul; onScreenEvent
 * handles them and then re-emits them into the view model's event stream.
 */
package com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.changeImage

import analytics.AnalyticsBundles
import android.app.Dialog
import androidx.activity.OnBackPressedCallback
import android.content.ContentResolver
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.q0_2
import androidx.navigation.fragment.NavHostFragment
import app.changeimage.ChangeImageConsumer
import base.BaseFragment
import bus.ChangePhotoEvent
import bus.RemovePhotoEvent
import bus.RxBus
import changeimage.ChangeImageDefaults
import changeimage.ChangeImageEvent
import app.changeimage.ChangeSelectionViewModel as ChangeImageViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.utils.enums.EventKey
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import contract.PickerContract
import app.databinding.ChangeImageBinding
import app.changeimage.ChangeImageFragmentArgs
import rxext.addTo
import rxext.clicks
import java.util.concurrent.TimeUnit

class ChangeImageFragment : BaseFragment<ChangeImageViewModel, ChangeImageBinding>
    (ChangeImageViewModel::class.java, ChangeImageDefaults) {

    var imageUri: Uri? = null

    var tempUri: Uri? = null

    /**
     * Kept so onPause can remove the callback that onResume added.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        val screen = EventScreen.ChangeImagePage
        val screenClass = ChangeImageFragment::class.java.simpleName
        val analytics = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle()
        AnalyticsBundles.putScreenView(screen, bundle, "screen_name", "screen_class", screenClass)
        analytics?.logEvent("screen_view", bundle)
        // A new callback is added on every resume. onPause removes it, so repeated pause and
        // resume cycles never leave several callbacks stacked on the dispatcher.
        activity?.onBackPressedDispatcher?.addCallback(q0_2(this, 3).also { backCallback = it })
    }

    override fun onPause() {
        backCallback?.remove()
        backCallback = null
        super.onPause()
    }

    override fun initData() {
        (activity as MainActivity).enterSubScreen()
        // Stays null when no arguments were passed; initViews then shows an empty image with
        // Change disabled.
        imageUri = arguments?.let { ChangeImageFragmentArgs.fromBundle(it).uri }
    }

    override fun bindObservers() {
        bindChangeClicks()
        binding.apply {
            formButton.bind(viewModel.state, compositeDisposable)

            viewModel.state.events
                .subscribe {
                    when (it) {
                        is ChangeImageEvent.OpenUpgradeScreen -> {

                        }

                        is ChangeImageEvent.OpenResultScreen -> {

                        }
                    }
                }.addTo(compositeDisposable)

            // throttleFirst passes the first tap and drops any further taps within the next 800
            // ms.
            ivChangeImageBack.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe {
                    emmitEventWIthDefatul(ChangeImageEvent.CloseScreen)
                }.addTo(compositeDisposable)

            RxBus.listen(ChangePhotoEvent::class.java)
                .subscribe {
                    emmitEventWIthDefatul(ChangeImageEvent.OpenImagePicker)
                }.addTo(compositeDisposable)

            RxBus.listen(RemovePhotoEvent::class.java)
                .subscribe {
                    // The field is cleared before loadImage runs, so loadImage(null) disables
                    // Change and inputImage reports no photo.
                    imageUri = null
                    emmitEventWIthDefatul(ChangeImageEvent.ClearImage)
                    loadImage(imageUri)
                }.addTo(compositeDisposable)
        }
    }

    override fun initViews() {
        loadImage(imageUri)
    }

    fun loadImage(uri: Uri?) {
        binding.apply {
            // The loader is shown and the old image cleared first, so a failed or slow load never
            // leaves the previous photo on screen.
            loadingView.visibility = View.VISIBLE
            imageView.setImageResource(android.R.color.transparent)
            if (uri == null) {
                loadingView.visibility = View.GONE
                btChange.isEnabled = false
                return@apply
            }
            // With no context (fragment detached), no load starts and the loader stays visible.
            context?.let { con ->
                Glide.with(con)
                    .load(uri)
                    .listener(object : RequestListener<Drawable>{
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Only raises the event, which onScreenEvent turns into a visible
                            // error view; the loader and button are left as they are.
                            emmitEventWIthDefatul(ChangeImageEvent.ShowErrorText(EventKey.ChangePhotoEditingSelection))
                            // Returning false lets Glide continue its normal failure handling on
                            // the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.apply {
                                // A successful load also hides any error left by an earlier failed
                                // load.
                                loadingView.visibility = View.GONE
                                clErrorView.visibility = View.GONE
                                btChange.isEnabled = true
                            }
                            return false
                        }
                    }).into(imageView)
            }
        }
    }

    val galleryLauncher = registerForActivityResult(PickerContract(0)) {
        it?.let {
            // Only content-scheme URIs are kept and shown; any other scheme leaves tempUri null. A
            // null result (nothing picked) dismisses the dialog instead.
            tempUri = if (it.scheme.equals(ContentResolver.SCHEME_CONTENT)) it else {
                null
            }
            tempUri?.let { picked -> onImagePicked(picked) }
        } ?: dialog?.dismiss()
    }

    val cameraLauncher = registerForActivityResult(PickerContract(1)) {
        it?.let {
            // Unlike the gallery path, the camera result is kept whatever its scheme.
            imageUri = it
            loadImage(it)
        } ?: dialog?.dismiss()
    }

    var dialog: Dialog? = null

    /** The photo to hand back to the prompt screen. */
    val inputImage: Uri? get() = imageUri

    /** Taps on the photo pick another one; Change hands it back (see ChangeImageConsumer). */
    private fun bindChangeClicks() {
        binding.imageView.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS)
            .subscribe(ChangeImageConsumer(this, 0)).addTo(compositeDisposable)
        viewModel.state.button.onInvoked
            .subscribe(ChangeImageConsumer(this, 1)).addTo(compositeDisposable)
    }

    override fun onScreenEvent(event: Any) {
        when (event) {
            ChangeImageEvent.CloseScreen -> NavHostFragment.findNavController(this).navigateUp()
            ChangeImageEvent.OpenImagePicker -> ChangeImageConsumer(this, 0).accept(Unit)
            is ChangeImageEvent.ShowErrorText -> binding.clErrorView.visibility = View.VISIBLE
        }
        // Every event is re-emitted after local handling. The cast throws ClassCastException for
        // anything that is not a ChangeImageEvent.
        viewModel.state.events.emit(event as ChangeImageEvent)
    }

    /** Goes back to the prompt screen, which then receives the photo. */
    fun applyChange() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    /** Takes the photo the picker returned. */
    fun onImagePicked(uri: Uri) {
        // Replaces the current photo even when a photo is already set.
        imageUri = uri
        loadImage(uri)
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
    }
}
