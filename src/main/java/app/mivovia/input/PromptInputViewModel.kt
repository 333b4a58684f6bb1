package app.mivovia.input

import app.base.BaseViewModel
import app.reactive.BufferedSubject
import app.rx.action.MainViewModel
import app.rx.action.OnboardingViewModel
import app.startup.MultiStepFunction
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData
import com.brabebex.ai.art.generator.service.create.CreateArtworkViewModel

/**
 * View model of the video-from-text screen: the prompt input, the create button and the
 * inspirations (journeys) the screen lists under the input.
 */
class PromptInputViewModel : BaseViewModel() {

    /** The create service, made on first use. */
    val createService by lazy { CreateArtworkViewModel() }

    /** The prompt text; TextTabClickHandler reads it when the video is created. */
    @JvmField
    val promptInput = OnboardingViewModel("promptInput", disposables, MultiStepFunction(4))

    @JvmField
    val createButton = MainViewModel("createButton")

    /**
     * The inspirations of the chosen style, or an empty list when they could not be loaded; the
     * latest list is handed to the screen whenever it subscribes.
     */
    @JvmField
    val journeys = BufferedSubject<List<GetVideoJourneyData>>()

    init {
        createButton.stopLoading()
        createButton.setActive(true)
        promptInput.stopLoading()
        promptInput.setActive(true)
        promptInput.loadingState.value = false
        promptInput.dismissState.value = false
    }
}
