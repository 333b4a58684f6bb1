/*
 * Records a screen view on each resume, loads the saved history rows from a DAO on an IO thread,
 * and shows them in a three-column grid. initData must set viewModel.database before initViews
 * runs, or no query is made. The loaded rows reach the view model, whose historyData stream
 * becomes BindData events that fill the adapter and toggle the empty-state text. Item clicks
 * become OpenResultSceen events, while the back button and any viewModel.events value become Back.
 */
package com.brabebex.ai.art.generator.views.fragment.settings.history

import adapters.ResourceAdapter
import analytics.AnalyticsBundles
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import databinding.HistoryBinding
import history.HistoryDefaults
import history.HistoryEvent
import history.HistoryViewModel
import rxext.addTo
import rxext.clicks
import textutils.setTextWithHighlights
import java.util.concurrent.TimeUnit
import android.view.View
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class HistoryFragment : BaseFragment<HistoryViewModel, HistoryBinding>
    (HistoryViewModel::class.java, HistoryDefaults) {

    override fun onResume() {
        super.onResume()
        val screen = EventScreen.HistoryPage
        val screenClass = HistoryFragment::class.java.simpleName
        val analytics = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle()
        AnalyticsBundles.putScreenView(screen, bundle, "screen_name", "screen_class", screenClass)
        analytics?.logEvent("screen_view", bundle)
    }

    override fun initViews() {
        // Null when there is no context; every later adapter call is a safe call, so the grid then
        // stays empty and item clicks are never subscribed.
        adapter = context?.let {
            ResourceAdapter(it, arrayListOf(), 5)
        }

        binding.apply {
            recyclerView.apply {
                layoutManager = GridLayoutManager(activity, 3)
                setHasFixedSize(true)
                adapter = this@HistoryFragment.adapter
            }

            // Load the saved history off the main thread and deliver it on the main thread
            val historyViewModel = viewModel
            // With a null DAO no query runs. The subscription goes into the view model's
            // compositeDisposable, so it follows the view model's lifetime rather than this
            // fragment's.
            historyViewModel.database?.let { dao ->
                Single.fromCallable { dao.getAll() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ historyViewModel.onHistoryLoaded(it) }, { historyViewModel.onHistoryFailed(it) })
                    .addTo(historyViewModel.compositeDisposable)
            }

            tvHistoryEmptyDesc.setTextWithHighlights(
                getString(R.string.artwork_created_by_irmo_will_be_displayed_here),
                getString(R.string.app_name)
            )
        }
    }

    var adapter: ResourceAdapter? = null

    override fun initData() {
        (activity as MainActivity).enterSubScreen()

        val database = activity?.let {
            // Evaluated only while the fragment has an activity; otherwise both database and the
            // DAO stay null.
            App.getDatabase()
        }
        viewModel.database = database?.historyDao()
    }

    override fun bindObservers() {
        // The emitted value is ignored; any emission closes the screen just like the back button.
        viewModel.events.subscribe {
            emmitEventWIthDefatul(HistoryEvent.Back)
        }.addTo(compositeDisposable)

        binding.apply {
            ivHistoryBack.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe {
                    emmitEventWIthDefatul(HistoryEvent.Back)
                }.addTo(compositeDisposable)

            viewModel.historyData.subscribe {
                emmitEventWIthDefatul(HistoryEvent.BindData(it))
            }.addTo(compositeDisposable)

            // Subscribes only if initViews already created the adapter; otherwise item clicks are
            // never observed.
            adapter?.itemClicks?.subscribe {
                emmitEventWIthDefatul(HistoryEvent.OpenResultSceen(it))
            }?.addTo(compositeDisposable)
        }
    }

    /**
     * Back closes the screen; the loaded rows fill the grid, with the empty text shown when there
     * are none. Opening a row (OpenResultSceen) has no screen to go to in this version.
     */
    override fun onScreenEvent(event: Any) {
        when (event) {
            HistoryEvent.Back -> navigateBack()
            is HistoryEvent.BindData -> {
                adapter?.setItems(event.list)
                // For example, an empty list shows the empty-state text over the empty grid, and
                // three rows hide it.
                binding.tvHistoryEmptyDesc.visibility = if (event.list.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
