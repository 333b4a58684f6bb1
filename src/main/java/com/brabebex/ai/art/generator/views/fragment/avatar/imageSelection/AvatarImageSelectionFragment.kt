/*
 * Lets the user fill the photo slots of each example page in a ViewPager2 that can't be swiped.
 * setupViews reads a resource array of pages, each with an example image, an overlay image and
 * four placeholder ids, into AvatarImageSelection models for the pager adapter. openMatisse starts
 * the Matisse picker for one replacement image or for the current page's empty slots.
 * onActivityResult passes the returned URIs to applyImages, which draws them into the current
 * page, stores them in its model and reports whether every slot is filled. setupObservers wires
 * buttons, bus events and view-model streams to action objects, and onResume logs a screen view.
 */
package com.brabebex.ai.art.generator.views.fragment.avatar.imageSelection

import analytics.AnalyticsBundles as ScreenTracking

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import avatarselection.AvatarImageSelectionActions
import avatarselection.AvatarImageSelectionContinueConsumer
import avatarselection.AvatarImageSelectionPickConsumer
import avatarselection.AvatarImageSelectionValidityCallback
import avatarselection.AvatarImageSelectionViewModel

import callbacks.ActivityResultHandler

import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.x_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.AvatarImageSelection
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.zhihu.matisse.ui.MatisseActivity

import contracts.ActivityContract

import base.BaseFragment

import databinding.FragmentAvatarImageSelectionBinding

import engines.PickerImageEngine

import events.ImageValidityEvent
import events.PickImagesEvent
import bus.RxBus
import events.VisibilityEvent

import rxext.addTo
import rxext.clicks

import java.lang.ref.WeakReference
import java.util.EnumSet
import java.util.concurrent.TimeUnit

import mimetypes.ImageMimeType

import navigation.AvatarImageSelectionFragmentArgs

import observers.ConsumerObserver

import pager.AvatarImageSelectionPagerAdapter
import pager.AvatarImageSelectionViewHolder

import picker.SelectionBuilder

import selection.SelectionOptions

class AvatarImageSelectionFragment :
    BaseFragment<AvatarImageSelectionViewModel, FragmentAvatarImageSelectionBinding>(
        AvatarImageSelectionViewModel::class.java,
        FragmentAvatarImageSelectionBinding::inflate,
    ) {
    var dialog: Dialog? = null
    /**
     * Created in setupViews; setupObservers subscribes to its itemEvents only if it already
     * exists, so item events are observed only when setupViews ran first.
     */
    var adapter: AvatarImageSelectionPagerAdapter? = null
    var selectedPosition = 0
    var pendingUri: Uri? = null
    /**
     * The picker is started with this code, and onActivityResult ignores results that carry any
     * other code.
     */
    val requestCode = 600
    /**
     * The slot index on the current page where applied images start; openMatisse asks for a single
     * image when this slot is already filled.
     */
    var imageOffset = 0
    var title: String? = null
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun openMatisse(fragment: AvatarImageSelectionFragment) {
            // Counts the empty slots on the current page; the result is null when there is no
            // adapter or no item.
            val remainingCount =
                fragment.adapter?.items?.get(fragment.getBinding().vpAvatarImageSelectionPage.currentItem)
                    ?.selectedImages?.count { it == null }
            val selectedUri =
                fragment.adapter?.items?.get(fragment.getBinding().vpAvatarImageSelectionPage.currentItem)
                    ?.selectedImages?.get(fragment.imageOffset)
            // Example: four slots with two filled and the slot at imageOffset empty give 2; if
            // that slot holds an image the result is 1.
            val requested = if (selectedUri != null) 1 else remainingCount

            val host = x_2(0, 0)
            // The activity and fragment are held through weak references, so the builder does not
            // keep either one reachable.
            host.a = WeakReference(fragment.activity)
            host.b = WeakReference(fragment)
            val builder =
                SelectionBuilder(
                    host,
                    EnumSet.of(ImageMimeType.JPEG, ImageMimeType.PNG, ImageMimeType.GIF, ImageMimeType.BMP, ImageMimeType.WEBP),
                )
            (builder.options as SelectionOptions).countable = true
            // a replacement picks one image, otherwise the empty slots; never less than one
            val max = if (requested != null && requested != 0) requested else 1
            if (max < 1) {
                throw IllegalArgumentException("maxSelectable must be greater than or equal to one")
            }
            val options = builder.options as SelectionOptions
            options.maxSelectable = max
            options.themeId = R.style.Matisse_Zhihu
            options.orientation = -1
            options.thumbnailScale = 0.85f
            options.imageEngine = PickerImageEngine(0, 0, 0)
            options.autoHideToolbar = false

            // If the activity has already been collected, nothing is launched.
            val hostActivity = ((builder.host as x_2).a as WeakReference<*>).get() as Activity?
            if (hostActivity != null) {
                val intent = Intent(hostActivity, MatisseActivity::class.java)
                val fragmentReference = (builder.host as x_2).b as WeakReference<*>?
                val hostFragment = fragmentReference?.get() as Fragment?
                val requestCode = fragment.requestCode
                // When the fragment is still reachable, the result is sent to this fragment's
                // onActivityResult; otherwise it goes to the activity.
                if (hostFragment != null) {
                    hostFragment.startActivityForResult(intent, requestCode)
                } else {
                    hostActivity.startActivityForResult(intent, requestCode)
                }
            }
        }
    }

    /**
     * Registered in a field initializer, which meets the AndroidX rule that registration must
     * happen before the fragment is started.
     */
    val pickImagesLauncher =
        registerForActivityResult(ActivityContract(1), ActivityResultHandler(this, 20))

    /**
     * Finds the current page's view holder through ViewPager2's inner RecyclerView, its first
     * child; returns without change if that page is not bound.
     */
    fun applyImages(uris: List<Uri>) {
        val vh =
            (getBinding().vpAvatarImageSelectionPage.getChildAt(0) as RecyclerView)
                .findViewHolderForAdapterPosition(getBinding().vpAvatarImageSelectionPage.currentItem) as? AvatarImageSelectionViewHolder ?: return
        val offset = imageOffset
        val action = AvatarImageSelectionValidityCallback(this, 0)
        val adapterModel = vh.pagerAdapter

        // Example: four slots, offset 3 and two URIs: the first URI goes to slot 3 and the second
        // to index 4, which wraps to 4 % 4 = 0.
        uris.forEachIndexed { i, uri ->
            var imageIndex = i + offset
            val imageViews = vh.imageViews
            // indexes past the last slot wrap around
            val imageView =
                (if (imageIndex < imageViews.size) imageViews[imageIndex] else imageViews[imageIndex % imageViews.size]) as ImageView

            // Glide loads the image asynchronously into the slot, center-cropped, while the URI is
            // stored at once in the model.
            Glide.with(adapterModel.context).load(uri).centerCrop().into(imageView)
            if (imageIndex >= imageViews.size) {
                imageIndex %= imageViews.size
            }
            adapterModel.items[vh.pagePosition]?.selectedImages?.set(imageIndex, uri)
        }

        // A page is valid only when no slot is null; a missing page model counts as valid.
        val isValid = adapterModel.items[vh.pagePosition]?.selectedImages?.all { it != null } ?: true
        adapterModel.items[vh.pagePosition]?.isValid = isValid
        // The validity callback gets the same value that was just stored on the page model.
        action.invoke(isValid)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // Reads the picker's selection list from the returned intent.
            val uris = data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")!!
            applyImages(uris)
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen_view event is logged on every resume; without a context no analytics instance
        // exists and nothing is logged.
        val screen = EventScreen.AvatarImageSelectionPage
        val context = context
        val analytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
        val bundle = Bundle()
        ScreenTracking.putScreenParams(screen, bundle, "screen_name", "screen_class", "AvatarImageSelectionFragment")
        analytics?.a(bundle, "screen_view")
    }

    override fun readArguments() {
        title = arguments?.let { AvatarImageSelectionFragmentArgs.fromBundle(it).argTitle }
    }

    override fun setupObservers() {
        getBinding().btnAvatarImageSelectionNext.bind(getViewModel().nextButton, disposables)

        val nextObserver = ConsumerObserver(AvatarImageSelectionContinueConsumer(this))
        getViewModel().nextButton.clickEvents.subscribe(nextObserver)
        nextObserver.addTo(disposables)

        val validityObserver = ConsumerObserver(AvatarImageSelectionActions(this, 2))
        // Validity, visibility and pick-image events arrive over the shared RxBus instead of from
        // this fragment's views.
        RxBus.listen(ImageValidityEvent::class.java).subscribe(validityObserver)
        validityObserver.addTo(disposables)

        val backObserver = ConsumerObserver(AvatarImageSelectionActions(this, 3))
        // Back clicks are throttled for only 100 ms, shorter than the other throttled clicks.
        getBinding().ivAvatarImageSelectionBack.clicks().throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(backObserver)
        backObserver.addTo(disposables)

        adapter?.let { adapter ->
            adapter.itemEvents?.let { itemEvents ->
                val itemObserver = ConsumerObserver(AvatarImageSelectionActions(this, 4))
                itemEvents.subscribe(itemObserver)
                itemObserver.addTo(disposables)
            }
        }

        val visibilityObserver = ConsumerObserver(AvatarImageSelectionActions(this, 5))
        RxBus.listen(VisibilityEvent::class.java).subscribe(visibilityObserver)
        visibilityObserver.addTo(disposables)

        val pickObserver = ConsumerObserver(AvatarImageSelectionActions(this, 6))
        RxBus.listen(PickImagesEvent::class.java).subscribe(pickObserver)
        pickObserver.addTo(disposables)

        val imageObserver = ConsumerObserver(AvatarImageSelectionActions(this, 7))
        getViewModel().imageEvents.subscribe(imageObserver)
        imageObserver.addTo(disposables)

        val pickerObserver = ConsumerObserver(AvatarImageSelectionPickConsumer(this))
        getViewModel().pickerEvents.subscribe(pickerObserver)
        pickerObserver.addTo(disposables)
    }

    override fun setupViews() {
        // Swiping is disabled, so pages change only from code.
        getBinding().vpAvatarImageSelectionPage.isUserInputEnabled = false
        adapter =
            context?.let {
                val viewModel = getViewModel()
                val list = arrayListOf<AvatarImageSelection>()
                // Without an app context the list stays empty and the adapter has no pages.
                viewModel.appContext?.let { model ->
                    model.resources.obtainTypedArray(R.array.avatar_image_selection_example).also { array ->
                        for (index in 0 until array.length()) {
                            // Each entry of the outer array names another typed array describing
                            // one page.
                            array.getResourceId(index, 0).also { itemResourceId ->
                                model.resources.obtainTypedArray(itemResourceId)
                                    .also { typedArray ->
                                        val gridPlaceholder =
                                            arrayListOf(
                                                typedArray.getResourceId(viewModel.firstPlaceholderIndex, 0),
                                                typedArray.getResourceId(viewModel.secondPlaceholderIndex, 0),
                                                typedArray.getResourceId(viewModel.thirdPlaceholderIndex, 0),
                                                typedArray.getResourceId(viewModel.fourthPlaceholderIndex, 0),
                                            )
                                        // A missing example or overlay string becomes an empty
                                        // string instead of null.
                                        val exampleImage = typedArray.getString(DEFAULT_INDEX).orEmpty()
                                        val overlayImage = typedArray.getString(viewModel.overlayImageIndex).orEmpty()
                                        list.add(
                                            AvatarImageSelection(
                                                exampleImage,
                                                overlayImage,
                                                gridPlaceholder,
                                                false,
                                            ),
                                        )
                                        // Each inner TypedArray is recycled right after use,
                                        // before the next page is read; the outer array is
                                        // recycled after the loop.
                                        typedArray.recycle()
                                    }
                            }
                        }
                        array.recycle()
                    }
                }
                AvatarImageSelectionPagerAdapter(it, list, disposables)
            }
        getBinding().vpAvatarImageSelectionPage.adapter = adapter
        // Keeps up to four pages on each side of the current one bound, so their view holders stay
        // available.
        getBinding().vpAvatarImageSelectionPage.offscreenPageLimit = 4
        // Example: the first page with three pages loaded formats the step text with 1 and 3; a
        // null adapter passes null as the count.
        getBinding().tvAvatarImageSelectionStep.text =
            getString(R.string.step_1_of_2, getBinding().vpAvatarImageSelectionPage.currentItem + 1, adapter?.items?.size)

        getBinding().vpAvatarImageSelectionPage.registerOnPageChangeCallback(androidx.viewpager2.adapter.c_2(4, this))
    }
}
