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
import collections.toArrayList
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.BuildConfig
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.Settings
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.utils.enums.SettingType
import app.artwork.DarkModeColors
import app.artwork.LocalStorage as PreferencesWriter
import databinding.FragmentSettingsBinding
import observers.ConsumerObserver
import app.settings.FragmentSettingsBindingInflater
import app.settings.SettingsItemClickHandler
import settings.SettingsViewModel
import viewclicks.clicks
import java.util.concurrent.TimeUnit

class SettingsFragment :
    BaseBindingFragment<SettingsViewModel, FragmentSettingsBinding>(
        SettingsViewModel::class.java,
        FragmentSettingsBindingInflater,
    ) {
    private var adapter: MultiTypeAdapter? = null
    private var postTest = Handler(Looper.myLooper()!!)

    override fun observeData() {
        // Before the fragment is attached, context is null and the theming step is skipped
        // entirely.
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

                tvTitle.setTextColor(
                    DarkModeColors.color(
                        nonNullContext,
                        R.color.primary,
                        R.color.primary_dark,
                    ),
                )
            }
        }

        // Stays null when context is null; the RecyclerView then gets no adapter and the tracker
        // subscription in initListeners is skipped.
        adapter =
            context?.let { nonNullContext ->
                val list = ArrayList<Settings>()
                // If appContext is null, the list stays empty and the adapter is built with no
                // rows.
                viewModel.appContext
                    ?.apply {
                        val settingsArray = resources.obtainTypedArray(R.array.settings)

                        // Each entry of the settings array points to its own typed array: text, pro flag and type
                        repeat(settingsArray.length()) { i ->
                            val databaseEntry =
                                resources.obtainTypedArray(
                                    settingsArray.getResourceId(i, DEFAULT_FLAG),
                                )
                            // A missing text falls back to "" and a missing pro flag to false. An
                            // unknown type string makes SettingType.valueOf throw
                            // IllegalArgumentException, and a null one becomes "null" through
                            // toString() and throws as well.
                            list.add(
                                Settings(
                                    text = databaseEntry.getString(0) ?: "",
                                    isPro = databaseEntry.getBoolean(viewModel.proIndex, false),
                                    settingType = SettingType.valueOf(databaseEntry.getString(viewModel.typeIndex).toString()),
                                ),
                            )
                        }
                    }

                MultiTypeAdapter(
                    nonNullContext,
                    list.toArrayList(),
                    3,
                )
            }

        binding.rvSettings.apply {
            layoutManager = LinearLayoutManager(this@SettingsFragment.context)
            adapter =
                this@SettingsFragment.adapter
            // Adapter updates do not resize the RecyclerView, so it can skip re-measuring itself
            // on each change.
            setHasFixedSize(true)
        }
    }

    override fun initView() {
    }

    override fun initListeners() {
        val backObserver =
            ConsumerObserver<Unit> {
                requireActivity().supportFragmentManager.popBackStack()
            }
        // throttleFirst passes the first tap and drops any others within 800 ms, so a double tap
        // pops the back stack only once.
        binding.ivSettingsBack.clicks().throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(backObserver)
        // Adding the observer to disposables ties its lifetime to the fragment's disposables.
        disposables.add(backObserver)

        // Item clicks reach SettingsItemClickHandler only when the adapter was created.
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

                    SettingType.JOIN_TELEGRAM -> {
                        context.launchPlayMarketAppLink()
                    }

                    SettingType.PRIVACY_POLICY -> {
                        findNavController().navigateSafe(
                            SettingsFragmentDirections.browseFragment(
                                getString(R.string.privacy_policy),
                                "https://www.google.com/policies/privacy/",
                            ),
                        )
                    }
                    SettingType.MORE_APPS -> {
                        Intent(Intent.ACTION_VIEW).apply {
                            data = "https://play.google.com/store/apps/developer?id=Example+Studio".toUri()
                            setPackage("com.android.vending")
                            startActivity(this)
                        }
                    }

                    SettingType.PROMO_CODE -> {
                        createWritableBuffer(
                            requireContext(),
                            getString(R.string.promo_code),
                            PurchaseActivity.PROMO_CODE,
                        )
                    }

                    SettingType.TERMS_OF_USE -> {
                        findNavController().navigateSafe(
                            SettingsFragmentDirections.browseFragment(
                                getString(R.string.terms_of_use),
                                BuildConfig.TERMS_LINK,
                            ),
                        )
                    }

                    SettingType.LANGUAGE -> {
                        findNavController().navigateSafe(
                            SettingsFragmentDirections.actionLanguage(),
                        )
                    }

                    // NONE is listed as an explicit no-op so every SettingType has a branch.
                    SettingType.NONE -> {}
                    SettingType.SHARE -> {
                        context.shareIt()
                    }
                }
            }
        // Choices arriving on selectedSetting are dispatched by the when above.
        viewModel.selectedSetting.subscribe(settingObserver)
        disposables.add(settingObserver)
    }

    override fun onResume() {
        super.onResume()
        val screen = EventScreen.SettingsPage
        // This is null when the fragment is detached, and the bundle below is then dropped.
        val analytics = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle()
        bundle.putString("screen_name", screen.value)
        bundle.putString("screen_class", "SettingsFragment")
        analytics?.a(bundle, "screen_view")
    }

    companion object {
        private const val DEFAULT_FLAG = 0

        // Stores the used promo codes in the document named after this device's id
        fun uploadUsedCodes(usedCodes: ArrayList<String>) {
            // The document body has a single field, usedCodes, which holds the whole list.
            val data: LinkedHashMap<String, Any?> = linkedMapOf(Pair("usedCodes", usedCodes))
            // Both listeners are empty, so callers never learn whether the write succeeded.
            App.firestore
                .a("promoCodeAndroid")
                .a(PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "") ?: "")
                .a(data)
                .addOnSuccessListener { }
                .addOnFailureListener {}
        }
    }
}
