package app.mivovia.viewmodel

import app.base.BaseViewModel
import app.reactive.EventRelay
import app.rx.action.MainViewModel
import com.brabebex.ai.art.generator.service.device.DeviceViewModel

/**
 * View model of TutorialActivity, and of the input screens for a photo effect and for a video
 * from photos (they use only createButton). deviceService asks the server for the walkthrough artworks
 * (GET artwork/walkthrough); the answer is posted on eventChannel, which the activity listens to
 * and keeps as its tutorial steps.
 */
class MivoViaInputViewModel : BaseViewModel() {

    val deviceService = DeviceViewModel()

    /** Carries the walkthrough artworks list to the activity. */
    val eventChannel = EventRelay<Any>()

    /** The create button of the photo-effect and video-from-photos screens. */
    @JvmField
    val createButton = MainViewModel("createButton")

    init {
        createButton.stopLoading()
        createButton.setActive(true)
    }
}
