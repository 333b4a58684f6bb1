package app.rx.action

import android.view.MotionEvent
import app.reactive.BufferedSubject
import app.reactive.EventRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Drives one MBFormInputView and holds what the user typed. The view subscribes to the state
 * streams in bind() and reports text, focus and the enter key back; screens read the text with
 * getValue(). The code names several streams more than once; the aliases are the same stream.
 */
class OnboardingViewModel(
    val name: String,
    val disposables: CompositeDisposable,
    val validator: (String?) -> Any?
) {
    /** Text the screen puts into the input. */
    @JvmField val actionState = EventRelay<String>()

    /** Each text the input holds, as the user types or the screen sets it. */
    @JvmField val selectedItem = BufferedSubject<String>()
    @JvmField val periodTypes = selectedItem
    @JvmField val textChanges = selectedItem

    /** Whether the input has focus. */
    @JvmField val errorState = EventRelay<Boolean>()
    @JvmField val onEditInvoked = errorState
    @JvmField val focusChanges = errorState

    /** The enter key was pressed. */
    @JvmField val purchaseResult = EventRelay<Any>()
    @JvmField val onSubmitInvoked = purchaseResult

    /** Drops the input's focus. */
    @JvmField val retryState = EventRelay<Any>()
    @JvmField val clicks = retryState
    @JvmField val clickEvents = retryState

    /** A touch on the screen: the input drops its focus when it is outside. */
    @JvmField val closeState = EventRelay<MotionEvent>()
    @JvmField val touches = closeState

    /** Enables (true) or disables the input. */
    @JvmField val setTextState = BufferedSubject<Boolean>()

    /** The hint. */
    @JvmField val updateTextState = BufferedSubject<String>()

    /** Hides (true) or shows the input. */
    @JvmField val appearState = BufferedSubject<Boolean>()

    /** Whether typed text is forwarded to selectedItem. */
    @JvmField val loadingState = BufferedSubject<Boolean>()

    /** Whether the text has been changed (the clear icon then clears it). */
    @JvmField val dismissState = BufferedSubject<Boolean>()

    /** True while the input is empty. */
    @JvmField val previewState = EventRelay<Boolean>()

    /** The current text. */
    var errorMessage: String? = null

    /** Whether the text reached the input's length limit. */
    var showError = false

    fun getValue(): String? = errorMessage

    /** The text and the enter key under the names the make-it-more screen uses. */
    @JvmField val updates = selectedItem
    @JvmField val actions = purchaseResult

    fun currentValue(): String? = getValue()

    /** The text, and enabling, under the names the export screen uses. */
    fun get(): String? = getValue()

    fun set(text: String?) = setText(text)

    fun setEnabled(enabled: Boolean) = setActive(enabled)

    fun setText(text: String?) {
        errorMessage = text
        actionState.emit(text ?: "")
    }

    fun onMessage(text: String?) = setText(text)

    fun stopLoading() = loadingState.emit(false)

    fun setActive(active: Boolean) = setTextState.emit(active)
}
