package app.collections

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Shared static helpers: dp conversion, click wiring, margins and small list builders.
 */
object ArrayUtils {
    /** dp to whole pixels for the context's display. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun toPixels(context: Context, dp: Float): Int = dpToPx(context, dp)

    /** Runs the action with the view on every tap of it. */
    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) = setClickListener(view, action)

    @JvmStatic
    fun setOnClickAction(view: View, action: (View) -> Any?) = setClickListener(view, action)

    @JvmStatic
    fun onClick(view: View, action: (View) -> Any?) = setClickListener(view, action)

    @JvmStatic
    fun updateView(view: View, action: (View) -> Any?) = setClickListener(view, action)

    /** Sets the margins given in dp; a null one stays as it is. */
    @JvmStatic
    fun setMargins(view: View, start: Float?, top: Float?, end: Float?, bottom: Float?) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val context = view.context
        start?.let { params.marginStart = dpToPx(context, it) }
        top?.let { params.topMargin = dpToPx(context, it) }
        end?.let { params.marginEnd = dpToPx(context, it) }
        bottom?.let { params.bottomMargin = dpToPx(context, it) }
        view.layoutParams = params
    }

    /** Sets the padding given in dp. */
    @JvmStatic
    fun setPadding(view: TextView, start: Float, top: Float, end: Float, bottom: Float) {
        val context = view.context
        view.setPaddingRelative(dpToPx(context, start), dpToPx(context, top), dpToPx(context, end), dpToPx(context, bottom))
    }

    @JvmStatic
    fun <T> asList(vararg items: T): List<T> = items.toList()

    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> asArrayList(items: Array<T>): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
