package keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.reactive.EventRelay

/** The soft keyboard's events the export screen follows, and hiding it. */
object KeyboardEvents {
    @JvmField val opened = EventRelay<Any>()
    @JvmField val closed = EventRelay<Any>()
    @JvmField val submitted = EventRelay<Any>()
    @JvmField val dismissed = EventRelay<Any>()

    /** Hides the keyboard from [activity]'s focused window and reports it closed. */
    @JvmStatic
    fun hide(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        closed.emit(Unit)
    }
}
