/*
 * Shows one avatar collection as a swipeable image pager with a horizontal strip of selectable
 * thumbnails, and connects the screen's buttons and streams to the detail view model.
 * loadArguments reads the collection id, name and selected image id, then requests the collection
 * images with a callback built on the view model. observeViewModel binds three buttons to
 * view-model states and routes each state, click and event stream to an ActionHandler tagged with
 * its own integer from 0 to 10. Every one of those subscriptions is kept in disposables.
 * setupViews creates both adapters empty, so the thumbnail click subscription happens only if
 * setupViews ran first.
 */
package com.brabebex.ai.art.generator.views.fragment.avatar.collectionImages.detail

import adapters.SelectionAdapter
import analytics.AnalyticsBundles as ScreenTracker
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import collectionimagesdetail.ActionHandler
import collectionimagesdetail.AvatarCollectionImagesDetailCallback
import collectionimagesdetail.AvatarCollectionImagesDetailViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.models.requests.avatar.CollectionImagesRequest
import com.brabebex.ai.art.generator.utils.Keys
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import common.DetailPageTransformer
import databinding.AvatarCollectionImagesDetailBinding
import navargs.AvatarCollectionImagesDetailFragmentArgs
import pager.ImagePagerAdapter
import observers.ConsumerObserver as CallbackObserver
import rx.RxUtils
import java.util.concurrent.TimeUnit

class AvatarCollectionImagesDetailFragment :
    BaseFragment<AvatarCollectionImagesDetailViewModel, AvatarCollectionImagesDetailBinding>(
        AvatarCollectionImagesDetailViewModel::class.java,
        AvatarCollectionImagesDetailBinding::inflate
    ) {

    var collectionId: String? = null
    var collectionName: String? = null
    /**
     * Read from the arguments like the two fields above; it is null without an arguments bundle.
     */
    var selectedImageId: String? = null
    /**
     * Both adapters are created in setupViews and stay null if the fragment has no context at that
     * point.
     */
    var pagerAdapter: ImagePagerAdapter? = null
    var thumbnailAdapter: SelectionAdapter? = null

    /**
     * Sends a screen_view bundle for AvatarDetailPage on every resume; with no context the bundle
     * is built but never passed on.
     */
    override fun onResume() {
        super.onResume()
        // Log the screen view
        val screen = EventScreen.AvatarDetailPage
        val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle()
        ScreenTracker.putScreenParams(
            screen,
            bundle,
            "screen_name",
            "screen_class",
            "AvatarCollectionImagesDetailFragment"
        )
        firebaseAnalytics?.a(bundle, "screen_view")
    }

    override fun loadArguments() {
        // Each of the three fields parses the bundle again, and a missing bundle leaves all three
        // null.
        collectionId = arguments?.let {
            AvatarCollectionImagesDetailFragmentArgs.fromBundle(
                it
            ).collectionId
        }
        collectionName = arguments?.let {
            AvatarCollectionImagesDetailFragmentArgs.fromBundle(
                it
            ).collectionName
        }
        selectedImageId = arguments?.let {
            AvatarCollectionImagesDetailFragmentArgs.fromBundle(
                it
            ).selectedImageId
        }

        // The request goes out only when a collection id exists, and its callback wraps the view
        // model with the value 0.
        collectionId?.let { id ->
            val viewModel = viewModel
            val request = CollectionImagesRequest(id, Keys.appKey())
            viewModel.avatarService.getCollectionImages(
                request,
                AvatarCollectionImagesDetailCallback(viewModel, 0)
            )
        }
    }

    override fun observeViewModel() {
        with(binding) {
            // titleState, primaryState and secondaryState are each bound to a button and also
            // observed for changes below, so one state change reaches both the button and an
            // ActionHandler.
            formButton.bind(viewModel.titleState, disposables)
            primaryButton.bind(viewModel.primaryState, disposables)
            secondaryButton.bind(viewModel.secondaryState, disposables)

            // The integers 0 to 10 are each used once across this method, so a handler's integer
            // has to stay paired with the stream it is subscribed to.
            val titleObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesDetailFragment, 2)
            )
            viewModel.titleState.changes.subscribe(titleObserver)
            RxUtils.addTo(titleObserver, disposables)

            val primaryObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesDetailFragment, 3)
            )
            viewModel.primaryState.changes.subscribe(primaryObserver)
            RxUtils.addTo(primaryObserver, disposables)

            val pageObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesDetailFragment, 4)
            )
            viewModel.pageChanges.subscribe(pageObserver)
            RxUtils.addTo(pageObserver, disposables)

            val thumbnailObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesDetailFragment, 5)
            )
            viewModel.thumbnailClicks.subscribe(thumbnailObserver)
            RxUtils.addTo(thumbnailObserver, disposables)

            val secondaryObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesDetailFragment, 6)
            )
            viewModel.secondaryState.changes.subscribe(secondaryObserver)
            RxUtils.addTo(secondaryObserver, disposables)

            val shareObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesDetailFragment, 7)
            )
            viewModel.shareClicks.subscribe(shareObserver)
            RxUtils.addTo(shareObserver, disposables)

            val downloadObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesDetailFragment, 8)
            )
            viewModel.downloadClicks.subscribe(downloadObserver)
            RxUtils.addTo(downloadObserver, disposables)

            val backObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesDetailFragment, 9)
            )
            // Only the back icon is click-throttled here: after a tap, any further taps in the
            // next 800 ms are dropped.
            RxUtils.clicks(ivAvatarCollectionImagesDetailBack)
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(backObserver)
            RxUtils.addTo(backObserver, disposables)
        }

        val navigationObserver = CallbackObserver(
            ActionHandler(this, 10)
        )
        viewModel.navigationEvents.subscribe(navigationObserver)
        RxUtils.addTo(navigationObserver, disposables)

        val errorObserver = CallbackObserver(
            ActionHandler(this, 0)
        )
        viewModel.errorEvents.subscribe(errorObserver)
        RxUtils.addTo(errorObserver, disposables)

        // Skipped while thumbnailAdapter is still null, which is the case if setupViews has not
        // run yet.
        thumbnailAdapter?.clicks?.let { clicks ->
            val clickObserver = CallbackObserver(
                ActionHandler(this, 1)
            )
            clicks.subscribe(clickObserver)
            RxUtils.addTo(clickObserver, disposables)
        }
    }

    override fun setupViews() {
        // Mode 2 with an empty list; setSelectable below is applied only after the adapter is
        // attached to the list.
        thumbnailAdapter = context?.let {
            SelectionAdapter(
                it,
                arrayListOf(),
                2
            )
        }

        with(binding) {
            // Horizontal and not reversed, so thumbnails run from start to end in adapter order.
            thumbnailList.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            thumbnailList.adapter = thumbnailAdapter
            thumbnailList.setHasFixedSize(true)
        }

        thumbnailAdapter?.setSelectable(true, true)

        // The pager adapter also starts empty, with mode 0, and is null when there is no context.
        pagerAdapter = context?.let { ImagePagerAdapter(it, arrayListOf(), 0) }

        with(binding) {
            pager.adapter = pagerAdapter
            // Keeps up to five pages on each side of the current one laid out, so neighbouring
            // pages are ready for the transformer and for quick swipes.
            pager.offscreenPageLimit = 5
            // Turning off padding and child clipping lets neighbouring pages draw outside the
            // pager's own bounds, so the transformer's effect on them stays visible.
            pager.clipToPadding = false
            pager.clipChildren = false
            // ViewPager2's first child is its internal RecyclerView; disabling over-scroll there
            // removes the edge glow at the first and last page.
            pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            pager.setPageTransformer(DetailPageTransformer())
            // The page-change callback gets the value 3 and this fragment, and it is registered
            // again each time setupViews runs.
            pager.registerOnPageChangeCallback(androidx.viewpager2.adapter.c_2(3, this@AvatarCollectionImagesDetailFragment))
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
