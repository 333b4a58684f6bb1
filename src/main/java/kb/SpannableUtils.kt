package kb

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/** Text helpers of the avatar screens. */
object SpannableUtils {
    /** Shows [text] on [textView] with [spanOne] and [spanTwo] (where they occur in it) in bold. */
    @JvmStatic
    fun setSpannedText(textView: TextView, text: String, spanOne: String, spanTwo: String) {
        val spannable = SpannableString(text)
        for (span in listOf(spanOne, spanTwo)) {
            val index = text.indexOf(span)
            if (span.isNotEmpty() && index >= 0) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), index, index + span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannable
    }
}
