package ni

import app.base.BaseViewModel
import app.reactive.EventRelay
import app.rx.action.MainViewModel
import app.rx.action.OnboardingViewModel

/**
 * The avatar name screen: the name input, the Continue button (active once a name is typed) and
 * [events], which carries the name the user went on with.
 */
class AvatarNameViewModel : BaseViewModel() {
    val buttonState = MainViewModel("avatarName")

    val nameInput = OnboardingViewModel("avatarName", disposables) { it }

    val events = EventRelay<String>()

    init {
        buttonState.stopLoading()
        buttonState.setActive(false)
        disposables.add(nameInput.textChanges.subscribe { buttonState.setActive(it.isNotBlank()) })
    }

    /** Goes on with the typed name. */
    fun submit() {
        val name = nameInput.getValue()
        if (!name.isNullOrBlank()) events.emit(name)
    }
}
