/*
 * Builds a prompt box from an inflated layout: a prompt text plus a "read more" control. The
 * constructor reads optional XML attributes for a text appearance and a line cap, applies
 * whichever are non-zero, and registers a click handler on the control and a pre-draw listener on
 * the prompt's tree observer. Afterwards setText and setReadMoreVisibility keep the control's
 * visibility in step with the line cap, and the getters return the prompt with or without its
 * double-bracket markers. maxLineActive and observerActive are public flags that start true.
 */
package com.brabebex.ai.art.generator.base.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;

import app.handlers.StyleableIds;

import app.ui2.DialogActionHandler;
import app.ui2.ChoicePromptPreDrawListener;

import app.collections.ArrayUtils;

public final class MBEditorChoicePromptView extends ConstraintLayout {

    public boolean maxLineActive;
    public boolean observerActive;
    public final TextView promptTextView;
    public final TextView readMoreView;
    public Integer maxLines;
    public Integer textAppearanceResId;
    public static final int NO_VALUE = 0;

    public MBEditorChoicePromptView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.maxLineActive = true;
        this.observerActive = true;
        Intrinsics.checkNotNullParameter(context, "context");
        // View.inflate with this as root attaches the layout to this view and returns this, so the
        // lookups below search this view's children.
        View inflate = View.inflate(context, R.layout.layout_editors_choice_promt_view, this);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.clEditorsChoicePromptViewContainer);
        this.promptTextView = (TextView) inflate.findViewById(R.id.tvEditorsChoicePromptViewText);
        this.readMoreView = (TextView) inflate.findViewById(R.id.tvEditorsChoicePromptViewReadMode);
        // With no attribute set, textAppearanceResId and maxLines stay null, and the checks below
        // then skip both of them.
        if (attributeSet != null) {
             TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.attrsGroupOne, 0, 0);
                Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                // NO_VALUE (0) is the default when the attribute is absent, and the checks below
                // treat 0 as "not set".
                this.textAppearanceResId = Integer.valueOf(obtainStyledAttributes.getResourceId(3, NO_VALUE));
                Integer.valueOf(obtainStyledAttributes.getColor(2, NO_VALUE));
                this.maxLines = Integer.valueOf(obtainStyledAttributes.getInt(1, NO_VALUE));
                Integer.valueOf(obtainStyledAttributes.getInt(0, -1));
                obtainStyledAttributes.recycle();
        }
        Integer textAppearanceResId2 = this.textAppearanceResId;
        if ((textAppearanceResId2 != null && textAppearanceResId2.intValue() != 0) && promptTextView != null) {
            Integer num3 = this.textAppearanceResId;
            Intrinsics.checkNotNull(num3);
            promptTextView.setTextAppearance(num3.intValue());
        }
        Integer num4 = this.maxLines;
        // Example: a line cap of 3 in XML gives setMaxLines(3), while an absent cap (0 or null)
        // leaves the layout's own limit in place.
        if ((num4 != null && num4.intValue() != 0) && promptTextView != null) {
            Integer num5 = this.maxLines;
            Intrinsics.checkNotNull(num5);
            promptTextView.setMaxLines(num5.intValue());
        }
        if (readMoreView != null) {
            ArrayUtils.onClick(readMoreView, new DialogActionHandler(1, this));
        }
        View view = this.promptTextView;
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Registered once, on the observer the prompt view returns at construction time.
                viewTreeObserver.addOnPreDrawListener(new ChoicePromptPreDrawListener(this));
            }
        }
    }

    public final boolean getMaxLineActive() {
        return this.maxLineActive;
    }

    /**
     * Removes every "[[" and "]]", so "a [[cat]] b" becomes "a cat b". With no prompt view,
     * String.valueOf on a null value yields the text "null".
     */
    public final String getPromt() {
        TextView textView = this.promptTextView;
        return String.valueOf(textView != null ? textView.getText() : null).replace("[[", "").replace("]]", "");
    }

    public final String getPromtWithBrackets() {
        TextView textView = this.promptTextView;
        return String.valueOf(textView != null ? textView.getText() : null);
    }

    public final void setMaxLineActive(boolean b) {
        this.maxLineActive = b;
    }

    public final void setObserverActive(boolean b) {
        this.observerActive = b;
    }

    /**
     * i is a View visibility constant that goes straight to setVisibility.
     */
    public final void setReadMoreVisibility(int i) {
        int intValue;
        View view = this.readMoreView;
        if (view != null) {
            view.setVisibility(i);
        }
        // 0 is View.VISIBLE. Showing "read more" also caps the prompt at maxLines, falling back to
        // 4 when maxLines is null or NO_VALUE.
        if (i == 0) {
            Integer num = this.maxLines;
            if (num != null && num.intValue() != NO_VALUE) {
                intValue = num.intValue();
            } else {
                intValue = 4;
            }
            TextView textView = this.promptTextView;
            if (textView != null) {
                textView.setMaxLines(intValue);
            }
        }
    }

    /**
     * The control's visibility comes from comparing the prompt's line count with its max-lines
     * value, read right after the new text is set.
     */
    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        TextView textView = this.promptTextView;
        if (textView != null) {
            textView.setText(str);
        }
        TextView textView2 = this.promptTextView;
        // A missing prompt view counts as 1 line against a cap of 1, which hides the control.
        // Example: 6 lines against a cap of 4 shows it.
        int lineCount = textView2 != null ? textView2.getLineCount() : 1;
        TextView textView3 = this.promptTextView;
        if (lineCount <= (textView3 != null ? textView3.getMaxLines() : 1)) {
            View view = this.readMoreView;
            if (view != null) {
                // The control shows only when the text has more lines than the cap.
                view.setVisibility(View.GONE);
            }
        } else {
            View view2 = this.readMoreView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setTextColor(int i) {
        TextView textView = this.promptTextView;
        if (textView != null) {
            textView.setTextColor(i);
        }
    }

    public final void setTextGravity(int i) {
        TextView textView = this.promptTextView;
        if (textView != null) {
            textView.setGravity(i);
        }
    }
}
