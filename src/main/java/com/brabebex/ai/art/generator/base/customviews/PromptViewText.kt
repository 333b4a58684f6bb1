package com.brabebex.ai.art.generator.base.customviews

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * The prompt view's calls under the names the other-version screens use. A prompt keeps its
 * keyword between "[[" and "]]"; the view shows it without the brackets, the keyword in bold.
 */
fun MBEditorChoicePromptView.setText(text: String, highlight: String) {
    val shown = text.replace("[[", "").replace("]]", "")
    val spannable = SpannableString(shown)
    val index = shown.indexOf(highlight)
    if (highlight.isNotEmpty() && index >= 0) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), index, index + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    promptTextView?.text = spannable
}

fun MBEditorChoicePromptView.setTextWithHighlight(text: String, highlight: String) = setText(text, highlight)

fun MBEditorChoicePromptView.setHighlightedText(text: String, highlight: String) = setText(text, highlight)

/**
 * Caps the prompt at [lines]; [gradientEnable] marks it as collapsed (read more shows when it is
 * longer), false shows it in full.
 */
fun MBEditorChoicePromptView.setMaxLines(lines: Int, gradientEnable: Boolean) {
    maxLines = lines
    promptTextView?.maxLines = lines
    maxLineActive = gradientEnable
}

fun MBEditorChoicePromptView.setCollapsedLines(lines: Int, gradientEnable: Boolean) = setMaxLines(lines, gradientEnable)

fun MBEditorChoicePromptView.applyMaxLines(lines: Int, gradientEnable: Boolean) = setMaxLines(lines, gradientEnable)
