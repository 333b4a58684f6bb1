/*
 * Drives the text-to-video input screen. initView reads the navigation arguments, registers the
 * fragment as an ArtworkListener and starts the inspirations fetch, which posts into
 * viewModel.journeys. observeData applies the theme colours and attaches the adapter, and
 * initListeners wires the input, the buttons, the journey stream and the list's click tracker. A
 * press on Create runs validatePrompt, then CreateChecks, then submits the prompt. The
 * ArtworkListener callbacks close the loading state, and onFinished leaves the screen.
 */
package com.brabebex.ai.art.generator.views.fragment.home.mivoVia.input.textToVideo

import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.artwork.ArtworkListener
import app.artwork.ArtworkManager
import app.artwork.DarkModeColors
import app.artwork.ErrorDetails
import app.base.BaseBindingFragment
import app.base.ItemClick
import app.callback.ErrorObserver
import app.mivovia.input.CreateChecks
import app.mivovia.input.FragmentReference
import app.mivovia.input.PromptInputViewModel
import app.state.GenerationFlags
import app.ui.dialog.JourneyVideoDialogFragment
import app.ui.list.MultiTypeAdapter
import app.ui2.TextTabClickHandler
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.databinding.FragmentHomeMivoViaTextInputBinding
import com.brabebex.ai.art.generator.models.requests.create.InspirationsRequest
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import lb.TextFilter
import t7.ServiceHolder
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Video from text: the video style (argument category, from the category named
 * parentCategoryName), the prompt and the style's inspirations; tapping one opens the journey
 * dialog, whose Use puts its prompt in the input. Create checks the prompt as the prompt screen
 * does, finds its language and makes the video (TextTabClickHandler 2).
 */
class HomeMivoViaTextInputFragment : BaseBindingFragment<FragmentHomeMivoViaTextInputBinding, PromptInputViewModel>(
    PromptInputViewModel::class.java,
    FragmentHomeMivoViaTextInputBinding::inflate
), ArtworkListener {

    /**
     * Set from the arguments in initView and stays null when there are none. It supplies the
     * title, the inspirations id, the output type and the param passed to CreateChecks.
     */
    @JvmField
    var artwork: AIArtwork? = null

    /**
     * Passed on to CreateChecks.run in onCreateClick; it is null when the argument was absent.
     */
    @JvmField
    var parentCategoryName: String? = null

    /**
     * Created in initView, and stays null if the fragment has no context at that point.
     * observeData attaches it to the list, and initListeners feeds it.
     */
    var adapter: MultiTypeAdapter? = null

    /**
     * The listener is added here and removed in onDestroy. The arguments are read before the fetch
     * so that artwork?.id is already known when the request is built.
     */
    override fun initView() {
        ArtworkManager.addListener(this)
        arguments?.let { HomeMivoViaTextInputFragmentArgs.fromBundle(it) }?.let {
            artwork = it.category
            parentCategoryName = it.parentCategoryName
        }
        adapter = context?.let { MultiTypeAdapter(it, ArrayList<GetVideoJourneyData>(), 1) }
        // Without an artwork, inspirations are requested for id 1, as on the prompt screen.
        viewModel.createService.fetchInspirations(InspirationsRequest(artwork?.id ?: 1), object : ErrorObserver {
            // A failed fetch posts an empty list, so the journeys subscription in initListeners
            // receives an empty list rather than nothing.
            override fun deliverError(errorDetails: ErrorDetails) {
                viewModel.journeys.post(emptyList())
            }

            @Suppress("UNCHECKED_CAST")
            override fun deliverValue(t: Any?) {
                // The cast checks only that the value is a List; its element type is not checked
                // at this point.
                viewModel.journeys.post(t as List<GetVideoJourneyData>)
            }
        })
    }

    /**
     * Each colour and drawable choice is made through DarkModeColors and is skipped when there is
     * no context. The text-state and title emits below still run.
     */
    override fun observeData() {
        context?.let { ctx ->
            binding.root.setBackgroundColor(DarkModeColors.resolveDarkColor(ctx, R.color.dark_primary, R.color.primary))
            binding.ivHomeMivoViaTextInputBack.setImageResource(
                DarkModeColors.selectThemeColor(R.drawable.ic_back_arrow_dark, R.drawable.ic_back_arrow)
            )
            binding.tvHomeMivoViaTextInputTitle.setTextColor(DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark))
            binding.tvHomeMivoViaTextInputInspiration.setTextColor(DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark))
            binding.edtHomeMivoViaTextInput.setBackground(
                DarkModeColors.selectThemeColor(R.drawable.bg_text_input_dark, R.drawable.bg_text_input)
            )
            binding.edtHomeMivoViaTextInput.setTextColor(DarkModeColors.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark))
            binding.btHomeMivoViaTextInputCreate.setBackgroundButton(
                DarkModeColors.selectThemeColor(R.drawable.bg_button_white, R.drawable.bg_button)
            )
            binding.btHomeMivoViaTextInputCreate.setTextColor(DarkModeColors.resolveDarkColor(ctx, R.color.primary_dark, R.color.primary))
        }
        binding.tvHomeMivoViaTextInputTitle.text = artwork?.title
        viewModel.promptInput.updateTextState.emit(getString(R.string.mivo_via_text_input_hint))
        viewModel.createButton.titleText.emit(getString(R.string.mivo_via_input_create))
        // Lays the journeys out as a single horizontal row.
        binding.rvHomeMivoViaTextInputJourneys.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHomeMivoViaTextInputJourneys.adapter = adapter
    }

    /**
     * The back button is throttled to 800 ms, so a double tap exits only once.
     */
    override fun initListeners() {
        binding.edtHomeMivoViaTextInput.bindInputView(viewModel.promptInput, disposables)
        binding.btHomeMivoViaTextInputCreate.bind(viewModel.createButton, disposables)
        disposables.add(
            binding.ivHomeMivoViaTextInputBack.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe { exitApp() }
        )
        disposables.add(viewModel.createButton.onInvoked.subscribe { onCreateClick() })
        // Switches to the main thread before submitList, because the adapter must only be changed
        // on the UI thread.
        disposables.add(
            viewModel.journeys.observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter?.submitList(it) }
        )
        // Clicks whose item is null are ignored. A click that is not an ItemClick fails the cast.
        adapter?.tracker?.let { clicks ->
            disposables.add(
                clicks.observeOn(AndroidSchedulers.mainThread()).subscribe { click ->
                    ((click as ItemClick).item as GetVideoJourneyData?)?.let { showJourney(it) }
                }
            )
        }
    }

    /** Opens the journey dialog: it plays the journey's video, and Use copies its prompt here. */
    fun showJourney(journey: GetVideoJourneyData) {
        // The dialog gets the journey under the key "journey" and this fragment wrapped in
        // FragmentReference. It is shown with childFragmentManager, so it belongs to this
        // fragment.
        val dialog = JourneyVideoDialogFragment()
        dialog.arguments = Bundle().apply { putParcelable("journey", journey) }
        dialog.viewModel = FragmentReference(this)
        dialog.showDialog(childFragmentManager, "JourneyVideo")
    }

    /** The prompt must not be empty or hold banned words, as on the prompt screen. */
    fun validatePrompt(): Boolean {
        // Both checks post their message to viewModel.errors and return false. The text is
        // lower-cased with Locale.ROOT so the filter does not depend on the device language.
        val prompt = viewModel.promptInput.getValue()
        if (prompt.isNullOrEmpty()) {
            viewModel.errors.onNext(getString(R.string.please_enter_promt))
            return false
        }
        if (!TextFilter.isAllowed(context, prompt.lowercase(Locale.ROOT))) {
            viewModel.errors.onNext(getString(R.string.banned_text_info))
            return false
        }
        return true
    }

    fun onCreateClick() {
        // This is signalled before validation, so it fires even when the prompt is then rejected.
        viewModel.promptInput.clicks.onNext(Unit)
        if (!validatePrompt()) return
        // Falls back to video when there is no artwork or no output type.
        val output = artwork?.output ?: AIArtworkArtType.video
        CreateChecks.run(this, output, parentCategoryName, artwork?.param) {
            context?.let { ctx ->
                showLoading()
                // Set before the prompt is submitted. The loading state is shown first and is
                // dismissed by onMessage or onFinished.
                GenerationFlags.isCreateStarted = true
                // An empty list of Uri is passed, since this screen submits text only.
                ServiceHolder.submitPrompt(
                    viewModel.promptInput.getValue() ?: "",
                    TextTabClickHandler(ctx, this, ArrayList<Uri>())
                )
            }
        }
    }

    /**
     * Any message from ArtworkManager ends the loading state but keeps the screen open.
     */
    override fun onMessage(message: String) {
        dismissLoading()
    }

    override fun onStarted(type: AIArtworkArtType) {
    }

    /**
     * A finished artwork closes the loading state and leaves the screen.
     */
    override fun onFinished(type: AIArtworkArtType) {
        dismissLoading()
        exitApp()
    }

    /**
     * Pairs with the addListener call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        ArtworkManager.removeListener(this)
    }

    companion object {
        const val ZERO = 0
    }
}
