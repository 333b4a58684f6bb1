package app.mivovia.viewmodel

import app.base.BaseViewModel
import app.reactive.EventRelay
import com.brabebex.ai.art.generator.service.device.DeviceViewModel

/**
 * View model of TutorialActivity. deviceService asks the server for the walkthrough artworks
 * (GET artwork/walkthrough); the answer is posted on eventChannel, which the activity listens to
 * and keeps as its tutorial steps.
 */
class MivoViaInputViewModel : BaseViewModel() {

    val deviceService = DeviceViewModel()

    /** Carries the walkthrough artworks list to the activity. */
    val eventChannel = EventRelay<Any>()
}
