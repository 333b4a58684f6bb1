/*
 * Builds a SpannableString, adds one bold span per match that indexOf finds, and then sets the
 * result on the view.
 */
package textutils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.widget.TextView

/** Shows [text] with each occurrence of [highlight] in bold. */
fun TextView.setTextWithHighlights(text: String, highlight: String) {
    val spannable = SpannableString(text)
    // An empty highlight is skipped, because with length 0 the search below would never move past
    // its first match.
    if (highlight.isNotEmpty()) {
        var index = text.indexOf(highlight)
        while (index >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), index, index + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching again from the end of the match keeps spans from overlapping: "aaaa" with
            // "aa" bolds 0–2 and 2–4, never 1–3.
            index = text.indexOf(highlight, index + highlight.length)
        }
    }
    setText(spannable)
}
