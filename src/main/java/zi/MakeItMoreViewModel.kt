package zi

import app.base.BaseViewModel
import app.rx.action.OnboardingViewModel

/** The make-it-more screen: its two inputs (subject, characteristic) and its messages. */
class MakeItMoreViewModel : BaseViewModel() {
    val firstInputState = OnboardingViewModel("makeItMoreFirst", disposables) { it }
    val secondInputState = OnboardingViewModel("makeItMoreSecond", disposables) { it }

    /** Messages for the user (shown like errors). */
    val messages get() = errors
}
