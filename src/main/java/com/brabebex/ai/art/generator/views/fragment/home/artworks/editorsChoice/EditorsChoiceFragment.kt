/*
 * Shows the editors' choice artworks in a vertical list. When reading arguments, it asks the home
 * repository to fetch items if the view model holds none, or else re-emits the cached items on
 * `itemsStream`. `bindClicks` subscribes `EditorsChoiceConsumer` instances (indexes 0 to 4) to
 * three toolbar icons, adapter item clicks and the items stream. The item-click subscription
 * depends on `setupViews` having created the adapter beforehand.
 */
package com.brabebex.ai.art.generator.views.fragment.home.artworks.editorsChoice

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ci.ChoiceLoadAction
import cj.EditorsChoiceConsumer
import cj.EditorsChoiceInflater
import cj.EditorsChoiceViewModel
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType
import adapters.ResourceAdapter
import base.BaseFragment
import rx.RxUtils
import th.EditorsChoiceBinding
import wh.EditorsChoiceArgs
import app.artwork.PreferenceReader as PermissionUtils
import app.artwork.SpacingItemDecoration
import observers.ConsumerObserver as CallbackObserver
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class EditorsChoiceFragment :
    BaseFragment<EditorsChoiceViewModel, EditorsChoiceBinding>(
        EditorsChoiceViewModel::class.java,
        EditorsChoiceInflater
    ) {

    var adapter: ResourceAdapter? = null
    var launchSource: String? = null

    override fun readArguments() {
        // This is null when no arguments bundle was given.
        launchSource = arguments?.let { EditorsChoiceArgs.fromBundle(it).source }
        val model = viewModel
        // Cached items spare a second fetch when the fragment is rebuilt, and re-emitting them
        // pushes the list through `itemsStream` again.
        if (model.items.isEmpty()) {
            // `ChoiceLoadAction` wraps the view model with the integer 6 and is handed to
            // `fetchEditorsChoice`.
            model.homeRepository.value.fetchEditorsChoice(ChoiceLoadAction(model, 6))
        } else {
            model.itemsStream.emit(model.items)
        }
    }

    override fun bindClicks() {
        // Each toolbar icon is throttled to one click per 800 ms, so repeated taps do not fire the
        // same action twice.
        val backClicks = RxUtils.clicks(binding.toolbar.ivToolbarBack).throttleFirst(800L, TimeUnit.MILLISECONDS)
        val backObserver = CallbackObserver(EditorsChoiceConsumer(this, 0))
        backClicks.subscribe(backObserver)
        RxUtils.addTo(backObserver, disposables)

        val historyClicks = RxUtils.clicks(binding.toolbar.ivToolbarHistory).throttleFirst(800L, TimeUnit.MILLISECONDS)
        val historyObserver = CallbackObserver(EditorsChoiceConsumer(this, 1))
        historyClicks.subscribe(historyObserver)
        RxUtils.addTo(historyObserver, disposables)

        val settingsClicks = RxUtils.clicks(binding.toolbar.ivToolbarSettings).throttleFirst(800L, TimeUnit.MILLISECONDS)
        val settingsObserver = CallbackObserver(EditorsChoiceConsumer(this, 2))
        settingsClicks.subscribe(settingsObserver)
        RxUtils.addTo(settingsObserver, disposables)

        // If the adapter is null here, or has no `itemClicks`, taps on list items are never
        // observed.
        adapter?.itemClicks?.let { itemClicks ->
            val itemObserver = CallbackObserver(EditorsChoiceConsumer(this, 3))
            itemClicks.subscribe(itemObserver)
            RxUtils.addTo(itemObserver, disposables)
        }

        val itemsStream = viewModel.itemsStream
        // Index 4 routes each list emission to the consumer that handles newly loaded items.
        val itemsObserver = CallbackObserver(EditorsChoiceConsumer(this, 4))
        itemsStream.subscribe(itemsObserver)
        RxUtils.addTo(itemsObserver, disposables)
    }

    override fun setupViews() {
        binding.toolbar.title.text = getString(R.string.editor_s_choice)

        // The badge is shown with "PRO" only when the PRO permission is held. `GONE` otherwise
        // removes it from the layout instead of just hiding it.
        if (PermissionUtils.hasPermission(AppSubscriptionPermissionType.PRO)) {
            binding.toolbar.badge.visibility = View.VISIBLE
            binding.toolbar.badge.text = "PRO"
        } else {
            binding.toolbar.badge.visibility = View.GONE
        }

        // The adapter starts with an empty list and stays null if no context is attached.
        adapter = context?.let { ResourceAdapter(it, ArrayList<Any>(), 3) }

        // `getDimensionPixelOffset` converts the dimension to whole pixels for the spacing
        // decoration.
        binding.rvEditorsChoice.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.dp100), 1))
        binding.rvEditorsChoice.layoutManager = LinearLayoutManager(context)
        binding.rvEditorsChoice.adapter = adapter
    }
}
