/*
 * Shows the user's artworks in a three-column grid that loads page by page, and opens a tapped
 * artwork in the detail screen. initView builds the adapter over the view model's item list, and
 * observeData attaches it to the grid. The load-more listener and tap handling are wired only if
 * the adapter exists by then, since both go through adapter?. A swipe refresh, a creation-done
 * event, a delete event or a flag checked on resume all reload from page 0 through resetAndLoad.
 * Each pageState emission then shows either the list or the empty placeholder.
 */
package app.history

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.databinding.FragmentHomeMyArtworksBinding
import com.brabebex.ai.art.generator.utils.enums.EventType
import app.artwork.DarkModeColors
import app.base.BaseBindingFragment
import app.base.InfiniteScrollListener
import app.events.EventDeleteArtwork
import app.events.EventHub
import app.events.EventCreationDone as ImagePickerFragment
import app.base.ItemClick
import app.home.ActionHomeFragmentToArtworkDetailFragment
import androidx.navigation.fragment.findNavController
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel
import app.ui.list.MultiTypeAdapter
import app.state.GenerationFlags

class MyArtworksFragment : BaseBindingFragment<FragmentHomeMyArtworksBinding, MyArtworksViewModel>(MyArtworksViewModel::class.java, FragmentHomeMyArtworksBinding::inflate) {

    /**
     * Page number of the last load-more request, compared with viewModel.page so the same page is
     * not requested twice, and cleared in resetAndLoad so page 0 can be requested again.
     */
    private var lastId: Long? = null

    /**
     * Stays null if initView runs without a context; every later use goes through ?. so the grid
     * then has no adapter, load-more or tap handling.
     */
    private var adapter: MultiTypeAdapter? = null

    /** Off: the list is not loaded when the view is made, only through resetAndLoad. */
    var loadOnStart = true

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the reload starts, so one setting of it causes one
        // reload on the next resume.
        if (GenerationFlags.needsReload) {
            resetAndLoad()
            GenerationFlags.needsReload = false
        }
    }

    override fun initView() {
        context?.let {
            FirebaseAnalytics.getInstance(it).a(null, EventType.MyArtWorksScreenShown.value)
        }
        // The database is only read while the fragment is attached to an activity
        viewModel.historyDao = activity?.let { App.database }?.getHistoryDao()
        loadOnStart = false
        context?.let {
            // The adapter is given the same list instance the view model fills.
            adapter = MultiTypeAdapter(it, viewModel.items, 2)
        }
    }

    override fun initListeners() {
        val imagePickerStream = EventHub.createStream(ImagePickerFragment::class.java)
        // Creation-done events, imported under the name ImagePickerFragment, reload the list from
        // page 0.
        val imagePickerObserver = go.e_2<ImagePickerFragment> { resetAndLoad() }
        imagePickerStream.subscribe(imagePickerObserver)
        disposables.add(imagePickerObserver)

        val pageStateObserver = go.e_2<Any> {
            // Emissions are ignored until loadHistory has run once, because requested is only set
            // there. An empty list after a request means there is nothing to show, so the
            // placeholder replaces the grid.
            if (viewModel.requested) {
                if (viewModel.items.isEmpty()) {
                    dismissLoading()
                    showNoDataPlaceholder()
                } else {
                    adapter?.submitList(viewModel.items)
                    hideLoadingLoadMoreListener()
                }
            }
        }
        viewModel.pageState.subscribe(pageStateObserver)
        disposables.add(pageStateObserver)

        val deleteStream = EventHub.createStream(EventDeleteArtwork::class.java)
        val deleteObserver = go.e_2<EventDeleteArtwork> { resetAndLoad() }
        deleteStream.subscribe(deleteObserver)
        disposables.add(deleteObserver)
    }

    override fun observeData() {
        context?.let {
            binding.root.setBackgroundColor(DarkModeColors.getThemedColor(it, R.color.dark_primary, R.color.primary))
        }
        context?.let {
            binding.tvHistoryEmptyDesc.setTextColor(DarkModeColors.getThemedColor(it, R.color.primary, R.color.primary_dark))
        }
        context?.let {
            binding.tvHistoryEmptyTitle.setTextColor(DarkModeColors.getThemedColor(it, R.color.primary, R.color.primary_dark))
        }

        // GridLayoutManager subclasses LinearLayoutManager, so the check below passes and the
        // infinite scroll listener is attached.
        val gridLayoutManager = GridLayoutManager(activity, 3)

        binding.rvHomeMyArtworksHistory.layoutManager = gridLayoutManager
        binding.rvHomeMyArtworksHistory.setHasFixedSize(true)
        binding.rvHomeMyArtworksHistory.adapter = adapter


        // When the view is rebuilt while the view model still holds items, the grid shows at once
        // instead of waiting for the next pageState emission.
        if (viewModel.items.isNotEmpty()) {
            binding.clHomeMyArtworksEmpty.visibility = View.GONE
            binding.srlHomeMyArtworksHistory.visibility = View.VISIBLE
        }

        adapter?.loadMoreListener = {
            // The next page is asked for once per page: not while one is on its way, and not
            // after the last one (the local history comes after the old history's last page).
            val page = viewModel.page.toLong()
            if (!viewModel.requested && !viewModel.loading2 && page != lastId) {
                // Example: after page 2 is requested lastId is 2, so later scroll callbacks skip
                // until viewModel.page holds another value.
                lastId = page
                viewModel.loadHistory()
            }
        }
        adapter?.let {
            if (binding.rvHomeMyArtworksHistory.layoutManager is LinearLayoutManager) {
                val layoutManager = binding.rvHomeMyArtworksHistory.layoutManager as LinearLayoutManager
                binding.rvHomeMyArtworksHistory.addOnScrollListener(InfiniteScrollListener(it, layoutManager))
            }
        }

        adapter?.tracker?.let { tracker ->
            val trackerObserver = go.e_2<Any> { openPreview(it) }
            tracker.subscribe(trackerObserver)
            disposables.add(trackerObserver)
        }

        binding.srlHomeMyArtworksHistory.setOnRefreshListener {
            resetAndLoad()
        }
    }

    fun resetAndLoad() {
        showLoading()
        // Paging state goes back to its start so the next request is for page 0 of the new
        // history, with no load counted as under way.
        viewModel.page = 0
        viewModel.newHistoryMode = true
        viewModel.loading = false
        viewModel.loading2 = false
        lastId = null
        viewModel.loadHistory()
    }

    /** The empty state: no artworks after a load. */
    fun showNoDataPlaceholder() {
        binding.srlHomeMyArtworksHistory.isRefreshing = false
        binding.srlHomeMyArtworksHistory.visibility = View.GONE
        binding.clHomeMyArtworksEmpty.visibility = View.VISIBLE
    }

    /** A page has arrived: the list shows and the loading views stop. */
    fun hideLoadingLoadMoreListener() {
        dismissLoading()
        binding.srlHomeMyArtworksHistory.isRefreshing = false
        binding.clHomeMyArtworksEmpty.visibility = View.GONE
        binding.srlHomeMyArtworksHistory.visibility = View.VISIBLE
    }

    /** Opens the tapped artwork in the artwork detail screen. */
    fun openPreview(click: Any) {
        // A click arrives either wrapped in ItemClick or as the item itself; either way it must be
        // an AIArtworkProcessCheckModel, or the cast throws ClassCastException.
        val artwork = (click as? ItemClick)?.item ?: click
        findNavController().navigate(ActionHomeFragmentToArtworkDetailFragment(artwork as AIArtworkProcessCheckModel))
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
