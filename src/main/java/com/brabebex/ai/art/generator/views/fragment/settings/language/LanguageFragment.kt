/*
 * Shows the language picker: observeData colors the header and attaches an empty ItemAdapter with
 * selection mode to the RecyclerView. initListeners subscribes the adapter's submitList to the
 * view model's languageItems, then reads the languages resource array into SelectionItem entries,
 * marks the one whose code equals the stored current language, and pushes the list into
 * languageItems, which fills the adapter. Taps from the adapter's tracker go to
 * LanguageChangeConfirmer, and the back icon pops the navigation back stack. A null context in
 * observeData leaves adapter null, and every adapter call in initListeners is then skipped.
 */
package com.brabebex.ai.art.generator.views.fragment.settings.language

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.base.enableSelectionMode
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.LanguageModel
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import app.artwork.DarkModeColors
import app.artwork.LocalStorage as PreferencesWriter
import databinding.FragmentLanguageBinding
import language.FragmentLanguageBindingInflater
import app.adapters.ItemAdapter
import app.adapters.LanguageChangeConfirmer
import app.adapters.LanguageViewModel
import observers.ConsumerObserver
import com.jakewharton.rxbinding4.view.clicks
import java.util.Locale
import java.util.concurrent.TimeUnit

class LanguageFragment :
    BaseBindingFragment<FragmentLanguageBinding, LanguageViewModel>(
        LanguageViewModel::class.java,
        FragmentLanguageBindingInflater,
    ) {
    /**
     * Public and nullable; stays null when observeData ran without a context.
     */
    var adapter: ItemAdapter? = null

    override fun onResume() {
        super.onResume()
        val screen = EventScreen.LanguagePage
        val analytics = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle()
        bundle.putString("screen_name", screen.value)
        bundle.putString("screen_class", "LanguageFragment")
        // Called with the screen name and class in the bundle; skipped when analytics is null.
        analytics?.a(bundle, "screen_view")
    }

    override fun observeData() {
        context?.let { nonNullContext ->
            binding.apply {
                root.setBackgroundColor(
                    DarkModeColors.color(
                        nonNullContext,
                        R.color.dark_primary,
                        R.color.primary,
                    ),
                )

                ivLanguageBack.setImageResource(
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

        // Starts empty; items arrive later through submitList in initListeners.
        adapter =
            context?.let { nonNullContext ->
                ItemAdapter(nonNullContext, ArrayList(), 0)
            }

        binding.rvLanguages.apply {
            // Uses the host activity as the layout manager's context.
            layoutManager = LinearLayoutManager(this@LanguageFragment.activity)
            setHasFixedSize(true)
            adapter =
                this@LanguageFragment.adapter
        }

        // Called only after the adapter is attached; skipped when adapter is null.
        adapter?.enableSelectionMode()
    }

    override fun initView() {
    }

    override fun initListeners() {
        val languagesObserver =
            ConsumerObserver<List<SelectionItem<LanguageModel>>> { languages ->
                adapter?.submitList(languages)
            }
        // Subscribed before the onNext below, so the list built here reaches the adapter even if
        // languageItems does not replay earlier values.
        viewModel.languageItems.subscribe(languagesObserver)
        disposables.add(languagesObserver)

        val languageViewModel = viewModel
        val languages = ArrayList<SelectionItem<LanguageModel>>()
        // Without appContext an empty list is still emitted, and the adapter shows nothing.
        languageViewModel.appContext?.apply {
            val languagesArray = resources.obtainTypedArray(R.array.languages)

            // Each entry points to a typed array holding the language name and its code
            repeat(languagesArray.length()) { i ->
                val languageEntry = resources.obtainTypedArray(languagesArray.getResourceId(i, 0))
                // Read on every iteration with the same result; the device locale's language is
                // used only when the key is absent, and the value is null when preferences is
                // null.
                val currentLanguage: String? =
                    PreferencesWriter.preferences?.getString(
                        PreferencesKeys.CurrentLanguage.key,
                        Locale.getDefault().language,
                    )
                val codeIndex = languageViewModel.codeIndex
                // The match is case-sensitive: a stored "en" selects the entry with code "en" but
                // not one with "EN". A null currentLanguage selects nothing, since the entry code
                // is never null here.
                val isSelected = currentLanguage.equals(languageEntry.getString(codeIndex) ?: "", false)
                val model =
                    LanguageModel(
                        languageEntry.getString(0) ?: "",
                        languageEntry.getString(codeIndex) ?: "",
                    )
                languages.add(SelectionItem(isSelected, model))
                // Released as soon as its values are copied out.
                languageEntry.recycle()
            }
            languagesArray.recycle()
        }
        // Emits the full list once per initListeners call; the observer above passes it to
        // submitList.
        languageViewModel.languageItems.onNext(languages)

        val backObserver =
            ConsumerObserver<Unit> {
                // Unlike the settings screen, this pops through the navigation controller.
                findNavController().popBackStack()
            }
        // Same 800 ms throttle as the settings back icon, so repeated taps within that window are
        // dropped.
        binding.ivLanguageBack.clicks().throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(backObserver)
        disposables.add(backObserver)

        adapter?.tracker?.let { tracker ->
            val itemObserver = ConsumerObserver(LanguageChangeConfirmer(this@LanguageFragment))
            tracker.subscribe(itemObserver)
            disposables.add(itemObserver)
        }
    }
}
