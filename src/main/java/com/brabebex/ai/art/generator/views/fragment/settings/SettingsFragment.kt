/*
 * Shows the settings screen: observeData colors the header, builds one Settings item per entry of
 * the settings resource array and hands them to a MultiTypeAdapter in the RecyclerView.
 * initListeners then wires three streams into observers kept in disposables: throttled back
 * clicks, taps from the adapter's tracker routed to SettingsItemClickHandler, and SettingType
 * values from the view model's selectedSetting, each mapped to an action. initListeners relies on
 * observeData having already created the adapter, because a null adapter silently skips the
 * tracker subscription. The companion writes the used promo codes to Firestore.
 */
package com.brabebex.ai.art.generator.views.fragment.settings

import app.ui.list.MultiTypeAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.promocode.PromoCodeDialogFragment
import collections.toArrayList
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.Settings
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.utils.enums.SettingType
import app.artwork.DarkModeColors
import app.artwork.LocalStorage as PreferencesWriter
import app.databinding.FragmentSettingsBinding
import observers.ConsumerObserver
import app.settings.FragmentSettingsBindingInflater
import app.settings.SettingItemClickHandler as SettingsItemClickHandler
import settings.SettingsViewModel
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class SettingsFragment :
    BaseBindingFragment<FragmentSettingsBinding, SettingsViewModel>(
        SettingsViewModel::class.java,
        FragmentSettingsBindingInflater,
    ) {
    private var adapter: MultiTypeAdapter? = null
    private var postTest = Handler(Looper.myLooper()!!)

    override fun observeData() {
        // Coloring needs a context; when it is null the header views are left as inflated, and the
        // adapter setup below still runs.
        context?.let { nonNullContext ->
            binding.apply {
                root.setBackgroundColor(
                    DarkModeColors.color(
                        nonNullContext,
                        R.color.dark_primary,
                        R.color.primary,
                    ),
                )

                ivSettingsBack.setImageResource(
                    DarkModeColors.drawable(2131231117, 2131231116),
                )

                tvSettingTitle.setTextColor(
                    DarkModeColors.color(
                        nonNullContext,
                        R.color.primary,
                        R.color.primary_dark,
                    ),
                )
            }
        }

        // Null when context is null, so the RecyclerView below gets a null adapter and
        // initListeners skips the tracker subscription.
        adapter =
            context?.let { nonNullContext ->
                val list = ArrayList<Settings>()
                // With no appContext the list stays empty and the adapter is still created with
                // zero items.
                viewModel.appContext
                    ?.apply {
                        // A TypedArray must be recycled once read, which happens after the loop.
                        val settingsArray = resources.obtainTypedArray(R.array.settings)

                        // Each entry of the settings array points to its own typed array: text, pro flag and type
                        repeat(settingsArray.length()) { i ->
                            val databaseEntry =
                                resources.obtainTypedArray(
                                    settingsArray.getResourceId(i, DEFAULT_FLAG),
                                )
                            list.add(
                                Settings(
                                    text = databaseEntry.getString(0) ?: "",
                                    isNextPageActive = databaseEntry.getBoolean(viewModel.proIndex, false),
                                    type = SettingType.valueOf(databaseEntry.getString(viewModel.typeIndex).toString()),
                                ),
                            )
                            // Recycled inside the loop after its values are copied into the
                            // Settings, so each inner array is released before the next one is
                            // obtained.
                            databaseEntry.recycle()
                        }
                        settingsArray.recycle()
                    }

                MultiTypeAdapter(
                    nonNullContext,
                    list.toArrayList(),
                    3,
                )
            }

        binding.rvSettingActions.apply {
            layoutManager = LinearLayoutManager(this@SettingsFragment.context)
            adapter =
                this@SettingsFragment.adapter
            // Declares the list's size independent of its contents, so content changes need not
            // relayout the RecyclerView itself.
            setHasFixedSize(true)
        }
    }

    override fun initView() {
    }

    override fun initListeners() {
        val backObserver =
            ConsumerObserver<Unit> {
                // Pops the activity's fragment back stack directly, not through the navigation
                // controller.
                requireActivity().supportFragmentManager.popBackStack()
            }
        // throttleFirst lets the first click through and drops the rest for 800 ms: clicks at 0,
        // 300 and 900 ms pass only at 0 and 900 ms.
        binding.ivSettingsBack.clicks().throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(backObserver)
        // Kept in disposables with the other observers so all the subscriptions can be disposed
        // together.
        disposables.add(backObserver)

        adapter?.tracker?.let { tracker ->
            val itemObserver = ConsumerObserver(SettingsItemClickHandler(this@SettingsFragment))
            tracker.subscribe(itemObserver)
            disposables.add(itemObserver)
        }

        val settingObserver =
            ConsumerObserver<SettingType> { type ->
                when (type) {
                    SettingType.FEEDBACK -> {
                        context.launchMarket()
                    }

                    SettingType.PROMO_CODE -> {
                        PromoCodeDialogFragment().showFragment(childFragmentManager, "PromoCode")
                    }

                    SettingType.LANGUAGE -> {
                        findNavController().navigateSafe(
                            SettingsFragmentDirections.actionLanguage(),
                        )
                    }

                    // Types the settings array does not hold have no branch here.
                    else -> {}
                }
            }
        // Each SettingType emitted by selectedSetting runs one of the branches above.
        viewModel.selectedSetting.subscribe(settingObserver)
        disposables.add(settingObserver)
    }

    override fun onResume() {
        super.onResume()
        val screen = EventScreen.SettingsPage
        // Null when the fragment is detached, so the call below is skipped although the bundle is
        // still built.
        val analytics = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle()
        bundle.putString("screen_name", screen.value)
        bundle.putString("screen_class", "SettingsFragment")
        analytics?.a(bundle, "screen_view")
    }

    companion object {
        /**
         * Fallback resource id for entries of the settings array that are not references.
         */
        const val DEFAULT_FLAG = 0

        // Stores the used promo codes in the document named after this device's id
        fun uploadUsedCodes(usedCodes: ArrayList<*>) {
            // The whole list is stored under the single key usedCodes.
            val data: LinkedHashMap<String, Any?> = linkedMapOf(Pair("usedCodes", usedCodes))
            // set without merge options replaces the document's fields with this map; both
            // listeners are empty, so success and failure are ignored.
            App.firestore
                .collection("promoCodeAndroid")
                .document(PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "") ?: "")
                .set(data)
                .addOnSuccessListener { }
                .addOnFailureListener {}
        }
    }
}
