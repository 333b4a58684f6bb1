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
import app.events.ImagePickerFragment
import app.ui.list.MultiTypeAdapter
import app.state.GenerationFlags

class MyArtworksFragment : BaseBindingFragment<FragmentHomeMyArtworksBinding, MyArtworksViewModel>(MyArtworksViewModel::class.java, FragmentHomeMyArtworksBinding::inflate) {

    private var lastId: Long? = null

    private var adapter: MultiTypeAdapter? = null

    override fun onResume() {
        super.onResume()
        // needsReload is shared state; clearing it right after the reload means each time it is
        // raised causes exactly one refresh.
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
        // With loadOnStart off, loading here starts only through resetAndLoad.
        loadOnStart = false
        context?.let {
            // adapter stays null when no context is attached, so every later use goes through a
            // null check.
            adapter = MultiTypeAdapter(it, viewModel.items, 2)
        }
    }

    override fun initListeners() {
        val imagePickerStream = EventHub.createStream(ImagePickerFragment::class.java)
        val imagePickerObserver = go.e_2<ImagePickerFragment> { resetAndLoad() }
        imagePickerStream.d(imagePickerObserver)
        disposables.a(imagePickerObserver)

        val pageStateObserver = go.e_2<Any> {
            // Emissions before any loadHistory call are ignored, so an untouched empty list does
            // not show the empty placeholder.
            if (viewModel.requested) {
                if (viewModel.items.isEmpty()) {
                    hideLoading()
                    showNoDataPlaceholder()
                } else {
                    adapter?.setItems(viewModel.items)
                    hideLoadingLoadMoreListener()
                }
            }
        }
        viewModel.pageState.d(pageStateObserver)
        disposables.a(pageStateObserver)

        val deleteStream = EventHub.createStream(EventDeleteArtwork::class.java)
        val deleteObserver = go.e_2<EventDeleteArtwork> { resetAndLoad() }
        deleteStream.d(deleteObserver)
        disposables.a(deleteObserver)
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

        val gridLayoutManager = GridLayoutManager(activity, 3)

        binding.rvHomeMyArtworksHistory.layoutManager = gridLayoutManager
        binding.rvHomeMyArtworksHistory.setHasFixedSize(true)
        binding.rvHomeMyArtworksHistory.adapter = adapter


        if (viewModel.items.isNotEmpty()) {
            binding.clHomeMyArtworksEmpty.visibility = View.GONE
            binding.srlHomeMyArtworksHistory.visibility = View.VISIBLE
        }

        adapter?.loadMoreListener = {
            binding.rvHomeMyArtworksHistory.setHasFixedSize(true)
            binding.rvHomeMyArtworksHistory.adapter = adapter
            val (_, paging) = it
            paging?.let {
                // An unchanged lastId means paging did not advance, so load-more is switched off
                // instead of asking for the same page again. Both starting as null also disables
                // it.
                if (it.lastId != lastId) {
                    lastId = it.lastId
                    viewModel.loadHistory()
                } else {
                    adapter?.isLoadMoreEnabled = false
                }
            }
        }
        adapter?.let {
            // GridLayoutManager extends LinearLayoutManager, so the three-column grid set above
            // passes this check and gets infinite scrolling.
            if (binding.rvHomeMyArtworksHistory.layoutManager is LinearLayoutManager) {
                val layoutManager = binding.rvHomeMyArtworksHistory.layoutManager as LinearLayoutManager
                binding.rvHomeMyArtworksHistory.addOnScrollListener(InfiniteScrollListener(it, layoutManager))
            }
        }

        adapter?.tracker?.let { tracker ->
            val trackerObserver = go.e_2<Any> { openPreview(it) }
            tracker.d(trackerObserver)
            disposables.a(trackerObserver)
        }

        binding.srlHomeMyArtworksHistory.setOnRefreshListener {
            resetAndLoad()
        }
    }

    fun resetAndLoad() {
        showLoading()
        viewModel.page = 0
        // Restart from the new-history endpoint at page 0.
        viewModel.newHistoryMode = true
        // Clearing loading lets loadHistory pass its guard even if an earlier request has not
        // finished.
        viewModel.loading = false
        viewModel.loadHistory()
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
