package app.rx.action

import android.graphics.drawable.Drawable
import app.reactive.BufferedSubject
import app.reactive.EventRelay

/**
 * Drives one MBFormButtonView: the view subscribes to these streams in bind() and reports its
 * taps back. The comment on each stream says what the bound button does with its values.
 */
class MainViewModel(val name: String) {
    /** The title text. */
    @JvmField val titleText = BufferedSubject<String>()

    /** The text under the title. */
    @JvmField val bottomText = BufferedSubject<String>()

    /** Shows the loading animation while the title is empty. */
    @JvmField val loading = BufferedSubject<Boolean>()

    /** Turns the loading animation view on. */
    @JvmField val enabled = BufferedSubject<Boolean>()

    /** The left icon. */
    @JvmField val textColor = BufferedSubject<Drawable>()

    /** The right icon. */
    @JvmField val background = BufferedSubject<Drawable>()

    /** Shows the progress state. */
    @JvmField val visibility = BufferedSubject<Boolean>()

    /** Hides the button's content. */
    @JvmField val iconLeft = BufferedSubject<Boolean>()

    /** true enables the button, false shows the disabled overlay. */
    @JvmField val iconRight = BufferedSubject<Boolean>()

    /** Taps on the enabled button. */
    @JvmField val subsItems = EventRelay<Any>()
    @JvmField val onInvoked = subsItems
    @JvmField val selectedSubs = subsItems

    /** Taps on the disabled overlay. */
    @JvmField val onStarted = EventRelay<Any>()

    /** The same two tap streams under the names the other-version screens use. */
    @JvmField val clicks = subsItems
    @JvmField val clickEvents = subsItems
    @JvmField val changes = subsItems
    @JvmField val actions = subsItems
    @JvmField val secondaryActions = onStarted
    @JvmField val secondaryClicks = onStarted

    /** The text under the title, under the name the prompt screen uses. */
    @JvmField val subtitle = bottomText

    fun stopLoading() = loading.emit(false)

    fun setActive(active: Boolean) = iconRight.emit(active)

    fun set(active: Boolean) = setActive(active)

    fun setButtonEnabled(active: Boolean) = setActive(active)
}
