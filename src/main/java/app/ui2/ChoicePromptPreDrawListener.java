/*
 * Before each draw of an MBEditorChoicePromptView, shows or hides its read-more control. It does
 * so by comparing the prompt's laid-out line count with its maxLines, and only while the view's
 * observerActive flag is set.
 */
package app.ui2;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.brabebex.ai.art.generator.base.customviews.MBEditorChoicePromptView;

public final class ChoicePromptPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final MBEditorChoicePromptView promptView;

    public ChoicePromptPreDrawListener(MBEditorChoicePromptView view) {
        promptView = view;
    }

    @Override
    public final boolean onPreDraw() {
        MBEditorChoicePromptView view = promptView;
        if (view.observerActive) {
            Layout layout;
            int lineCount;
            TextView promptText = view.promptTextView;
            // Before a layout exists, or without a text view, the count defaults to 1. A missing
            // text view also makes maxLines 1, so in that case the control shows.
            if (promptText != null && (layout = promptText.getLayout()) != null) {
                lineCount = layout.getLineCount();
            } else {
                lineCount = 1;
            }
            TextView promptText2 = view.promptTextView;
            int maxLines = promptText2 != null ? promptText2.getMaxLines() : 1;
            // Text that reaches the cap counts as possibly cut off. Example: 2 lines under
            // maxLines 3 hides read-more, while 3 lines under maxLines 3 shows it.
            if (lineCount < maxLines) {
                View readMore = view.readMoreView;
                if (readMore != null) {
                    readMore.setVisibility(View.GONE);
                }
            } else {
                View readMore = view.readMoreView;
                if (readMore != null) {
                    readMore.setVisibility(View.VISIBLE);
                }
            }
        }
        // Returning true lets the draw proceed.
        return true;
    }
}
