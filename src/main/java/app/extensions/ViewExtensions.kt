package app.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import app.artwork.DebouncedClickListener
import app.listeners.ClickActionFunction

/** dp converted to whole pixels for this context's screen. */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/** Runs [action] on a click, ignoring further clicks for 800 ms. */
fun View.setClickListener(action: ClickActionFunction) {
    setOnClickListener(DebouncedClickListener(action))
}
