/*
 * Shows the avatar instructions screen: three horizontal lists are built from typed-array
 * resources (category titles, good examples and bad examples), and a screen-view analytics event
 * is logged on every resume. The main button and the back icon feed click streams into
 * `ActionConsumer` instances bound to this fragment. All subscriptions go into the base class's
 * `disposables`. If `viewModel.appContext` is null, each adapter gets an empty list, and if the
 * fragment has no context the adapters stay null.
 */
package com.brabebex.ai.art.generator.views.fragment.avatar.instructions

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.AvatarCategory
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import adapters.SelectionAdapter
import li.ActionConsumer
import li.AvatarInstructionsViewModel
import li.InstructionsInflater
import adapters.ResourceAdapter
import base.BaseFragment
import np.InstructionItem
import rx.RxUtils
import th.AvatarInstructionsBinding
import observers.ConsumerObserver as CallbackObserver
import analytics.AnalyticsBundles as ScreenLogger
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class AvatarInstructionsFragment : BaseFragment<AvatarInstructionsViewModel, AvatarInstructionsBinding>(
    AvatarInstructionsViewModel::class.java,
    InstructionsInflater
) {

    /**
     * The three adapters stay null until `setupViews` runs while a context is attached.
     */
    var typeAdapter: SelectionAdapter? = null
    var goodAdapter: ResourceAdapter? = null
    var badAdapter: ResourceAdapter? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        val screen = EventScreen.AvatarInstructionPage
        // With no attached context, `instance` stays null and the `logEvent` call below is
        // skipped.
        val instance = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle()
        // The bundle is filled with the screen and this class's simple name, under the two given
        // key names, before it is sent as the `screen_view` event.
        ScreenLogger.putScreenParams(
            screen,
            bundle,
            "screen_name",
            "screen_class",
            AvatarInstructionsFragment::class.java.simpleName
        )
        instance?.logEvent("screen_view", bundle)
    }

    override fun readArguments() {}

    override fun bindClicks() {
        // This binds the button's look to `viewModel.buttonState` and registers that binding in
        // `disposables` with the other subscriptions.
        binding.btnAvatarInstructions.bind(viewModel.buttonState, disposables)

        val buttonClicks = viewModel.buttonState.clicks
        // The same consumer type serves both sources, told apart by the integer argument: 0 for
        // the main button and 1 for the back icon.
        val buttonObserver = CallbackObserver(ActionConsumer(this, 0))
        buttonClicks.subscribe(buttonObserver)
        RxUtils.addTo(buttonObserver, disposables)

        // `throttleFirst` passes the first tap and drops any others within 800 ms, so a double tap
        // on back yields one event.
        val backClicks = RxUtils.clicks(binding.ivAvatarInstructionsBack).throttleFirst(800L, TimeUnit.MILLISECONDS)
        val backObserver = CallbackObserver(ActionConsumer(this, 1))
        backClicks.subscribe(backObserver)
        RxUtils.addTo(backObserver, disposables)
    }

    override fun setupViews() {
        typeAdapter = context?.let { ctx ->
            val list = ArrayList<SelectionItem<AvatarCategory>>()
            val appContext = viewModel.appContext
            if (appContext != null) {
                val array = appContext.resources.obtainTypedArray(R.array.avatar_instructions_type)
                for (i in 0 until array.length()) {
                    val title = array.getString(i)
                    if (title != null) {
                        // The first two entries map to fixed types, every other entry falls back to "person"
                        val type = when (i) {
                            0 -> "woman"
                            1 -> "man"
                            else -> "person"
                        }
                        list.add(SelectionItem(item = AvatarCategory(title, type)))
                    }
                }
                // A `TypedArray` must be recycled after use and not read afterwards, so this comes
                // after the loop.
                array.recycle()
            }
            SelectionAdapter(ctx, list, 4)
        }
        binding.rvAvatarInstructionsType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAvatarInstructionsType.adapter = typeAdapter

        goodAdapter = context?.let { ctx ->
            val list = ArrayList<Int>()
            val appContext = viewModel.appContext
            if (appContext != null) {
                val array = appContext.resources.obtainTypedArray(R.array.avatar_instructions_good)
                for (i in 0 until array.length()) {
                    // `getResourceId` returns the default 0 for an entry that is not a resource,
                    // so a 0 id can end up in the list.
                    list.add(array.getResourceId(i, 0))
                }
                array.recycle()
            }
            ResourceAdapter(ctx, list, 1)
        }
        binding.rvAvatarInstructionsGood.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAvatarInstructionsGood.adapter = goodAdapter

        badAdapter = context?.let { ctx ->
            val model = viewModel
            val list = ArrayList<InstructionItem>()
            val appContext = model.appContext
            if (appContext != null) {
                val array = appContext.resources.obtainTypedArray(R.array.avatar_instructions_bad)
                for (i in 0 until array.length()) {
                    // Each entry points to a nested array that describes one item
                    val itemArray = appContext.resources.obtainTypedArray(array.getResourceId(i, 0))
                    list.add(
                        InstructionItem(
                            itemArray.getResourceId(0, 0),
                            itemArray.getResourceId(model.iconIndex, 0),
                            itemArray.getString(model.textIndex)
                        )
                    )
                    // Each nested array is recycled inside the loop, before the next one is
                    // obtained.
                    itemArray.recycle()
                }
                array.recycle()
            }
            ResourceAdapter(ctx, list, 0)
        }
        binding.rvAvatarInstructionsBad.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAvatarInstructionsBad.adapter = badAdapter
    }
}
