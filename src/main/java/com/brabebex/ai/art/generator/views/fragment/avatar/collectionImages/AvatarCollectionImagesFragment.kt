/*
 * Shows the images of one avatar collection in a three-column grid and connects the screen's
 * controls to its view model. loadArguments reads the navigation arguments and clears two stored
 * notification preference keys. When a collection id is present, it also starts the images
 * request, whose callback is built around the view model. observeViewModel subscribes view-model
 * streams and throttled clicks to ActionHandler instances, each carrying the fragment and its own
 * integer, and adds every subscription to disposables. setupViews builds the adapter and the grid,
 * and updateProgress animates the progress bar width from outside the instance.
 */
package com.brabebex.ai.art.generator.views.fragment.avatar.collectionImages

import adapters.SelectionAdapter
import analytics.AnalyticsBundles as ScreenTracker
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import animators.ProgressUpdateListener
import base.BaseFragment
import collectionimages.ActionHandler
import collectionimages.AvatarCollectionImagesCallback
import collectionimages.AvatarCollectionImagesViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.requests.avatar.CollectionImagesRequest
import com.brabebex.ai.art.generator.utils.Keys
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import common.AvatarCollectionImagesFragmentArgs
import app.artwork.SpacingItemDecoration as GridSpacingDecoration
import app.artwork.LocalStorage as NotificationPreferences
import databinding.AvatarCollectionImagesBinding
import observers.ConsumerObserver as CallbackObserver
import rx.RxUtils
import java.util.concurrent.TimeUnit

class AvatarCollectionImagesFragment :
    BaseFragment<AvatarCollectionImagesViewModel, AvatarCollectionImagesBinding>(
        AvatarCollectionImagesViewModel::class.java,
        AvatarCollectionImagesBinding::inflate
    ) {

    /**
     * Filled from navigation arguments in loadArguments; each of the three stays null when the
     * fragment has no arguments bundle.
     */
    var collectionId: String? = null
    var collectionName: String? = null
    var selectionMode: Boolean? = null
    var gridSpacingDecoration: GridSpacingDecoration? = null
    /**
     * Created in setupViews from the context; it is null before then, or when there is no context,
     * and in that case the grid has no adapter and no click subscription is made.
     */
    var imagesAdapter: SelectionAdapter? = null
    var isSelecting: Boolean = false


    /**
     * Logs a screen view on every resume, not only on first display, so coming back to this screen
     * records it again.
     */
    override fun onResume() {
        super.onResume()
        // Log the screen view
        val screen = EventScreen.AvatarListPage
        // Null when the fragment has no context; the safe call on the last line then skips handing
        // over the bundle, although the bundle is still built.
        val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle()
        // The bundle is passed along with the AvatarListPage screen, the two key names and this
        // class name.
        ScreenTracker.putScreenParams(
            screen,
            bundle,
            "screen_name",
            "screen_class",
            "AvatarCollectionImagesFragment"
        )
        firebaseAnalytics?.a(bundle, "screen_view")
    }

    override fun loadArguments() {
        // Each of the three reads parses the arguments bundle again through fromBundle.
        collectionId = arguments?.let { AvatarCollectionImagesFragmentArgs.fromBundle(it).collectionId }
        collectionName = arguments?.let { AvatarCollectionImagesFragmentArgs.fromBundle(it).collectionName }
        selectionMode = arguments?.let { AvatarCollectionImagesFragmentArgs.fromBundle(it).selectionMode }
        // Reset the stored notification collection
        NotificationPreferences.clear(
            null,
            PreferencesKeys.NotificationCollectionId.key
        )
        NotificationPreferences.clear(
            null,
            PreferencesKeys.NotificationCollectionName.key
        )

        // Without a collection id no request is sent and the grid stays empty; the request pairs
        // the id with the app key.
        collectionId?.let { id ->
            val viewModel = viewModel
            val request = CollectionImagesRequest(id, Keys.appKey())
            viewModel.avatarService.getCollectionImages(
                request,
                AvatarCollectionImagesCallback(viewModel, 1)
            )
        }
    }

    override fun observeViewModel() {
        with(binding) {
            // The form button is bound to the same instructionsState whose changes are also
            // observed below, and it shares the fragment's disposables.
            formButton.bind(viewModel.instructionsState, disposables)

            // Every subscription gets its own ActionHandler made from the fragment and an integer;
            // the integers 0 through 11 are each used exactly once in this method, so each integer
            // must stay paired with the stream it is attached to.
            val imagesObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesFragment, 3)
            )
            viewModel.imagesChanged.subscribe(imagesObserver)
            // Adding each observer to disposables ties its lifetime to that set, so clearing the
            // set stops all of these handlers together.
            RxUtils.addTo(imagesObserver, disposables)

            val selectionObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesFragment, 4)
            )
            viewModel.selectionChanged.subscribe(selectionObserver)
            RxUtils.addTo(selectionObserver, disposables)

            val selectingObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesFragment, 5)
            )
            viewModel.selectingChanged.subscribe(selectingObserver)
            RxUtils.addTo(selectingObserver, disposables)

            val instructionsObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesFragment, 6)
            )
            viewModel.instructionsState.changes.subscribe(instructionsObserver)
            RxUtils.addTo(instructionsObserver, disposables)

            val selectAllObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesFragment, 7)
            )
            viewModel.selectAllChanged.subscribe(selectAllObserver)
            RxUtils.addTo(selectAllObserver, disposables)

            val backObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesFragment, 8)
            )
            // throttleFirst passes the first tap and drops any further taps within the next 800
            // ms; for example, taps at 0, 300 and 900 ms deliver only the ones at 0 and 900.
            RxUtils.clicks(ivAvatarCollectionImagesBack)
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(backObserver)
            RxUtils.addTo(backObserver, disposables)

            val selectAllClickObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesFragment, 9)
            )
            RxUtils.clicks(tvAvatarCollectionImageSelectAll)
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(selectAllClickObserver)
            RxUtils.addTo(selectAllClickObserver, disposables)

            val createAnimationObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesFragment, 10)
            )
            RxUtils.clicks(cvAvatarCollectionImagesCreateAnimation)
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(createAnimationObserver)
            RxUtils.addTo(createAnimationObserver, disposables)

            val selectClickObserver = CallbackObserver(
                ActionHandler(this@AvatarCollectionImagesFragment, 11)
            )
            RxUtils.clicks(tvAvatarCollectionImageSelect)
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(selectClickObserver)
            RxUtils.addTo(selectClickObserver, disposables)
        }

        val navigationObserver = CallbackObserver(
            ActionHandler(this, 0)
        )
        viewModel.navigationEvents.subscribe(navigationObserver)
        RxUtils.addTo(navigationObserver, disposables)

        val errorObserver = CallbackObserver(
            ActionHandler(this, 1)
        )
        viewModel.errorEvents.subscribe(errorObserver)
        RxUtils.addTo(errorObserver, disposables)

        // Runs only when imagesAdapter already exists; because the adapter is created in
        // setupViews, adapter clicks are observed only if that method ran before this one.
        imagesAdapter?.clicks?.let { clicks ->
            val clickObserver = CallbackObserver(
                ActionHandler(this, 2)
            )
            clicks.subscribe(clickObserver)
            RxUtils.addTo(clickObserver, disposables)
        }
    }

    override fun setupViews() {
        with(binding) {

            // collectionName is null when no arguments were passed, which leaves the title empty.
            titleText.text = collectionName

            // The adapter starts with an empty list and mode 1, so the grid shows nothing until
            // items are supplied.
            imagesAdapter = context?.let {
                SelectionAdapter(
                    it,
                    arrayListOf(),
                    1
                )
            }

            // The spacing is the list_bottom_padding dimension in whole pixels, paired with 3, the
            // same count as the grid's columns.
            gridSpacingDecoration =
                GridSpacingDecoration(
                    resources.getDimensionPixelOffset(R.dimen.list_bottom_padding),
                    3
                )

            // Three columns per row, so ten images fill four rows, with a single image in the last
            // row.
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            // Tells RecyclerView that adapter changes do not alter its own size, which lets it
            // skip relayout of the list view itself on updates.
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = imagesAdapter
        }
    }

    companion object {
        const val defaultPosition = 0

        /** Animates the progress view towards [progress] percent and shows the percentage text. */
        @JvmStatic
        fun updateProgress(
            fragment: AvatarCollectionImagesFragment,
            progress: Int,
        ) {
            val binding = fragment.binding
            // The cast requires progressView to sit in a ConstraintLayout; its
            // matchConstraintPercentWidth is the width fraction the animation starts from.
            val layoutParams = binding.progressView.layoutParams as ConstraintLayout.LayoutParams
            // The percent sign is added here, so progress 45 is formatted as "45%" into the
            // video_progress string.
            val string = fragment.getString(R.string.video_progress, "$progress%")
            binding.progressText.text = string
            // Animates from the stored fraction to progress/100, for example from 0.30 to 0.45 for
            // progress 45; a value above 100 gives a fraction above 1.
            val animator =
                ValueAnimator.ofFloat(layoutParams.matchConstraintPercentWidth, progress.toFloat() / 100)
            // Each step lasts only 60 ms, and a new call starts from whatever fraction the layout
            // params hold at that moment.
            animator.duration = 60
            animator.interpolator = AccelerateDecelerateInterpolator()
            // The listener receives the same layout params object, the value 1 and the fragment.
            animator.addUpdateListener(
                ProgressUpdateListener(layoutParams, 1, fragment)
            )
            animator.start()
        }
    }
}
