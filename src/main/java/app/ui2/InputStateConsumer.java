/*
 * Applies bound values to one aspect of an MBFormInputView, chosen by a mode fixed at
 * construction. Mode 0 sets the hint from a String. Modes 4 and 5 take Unit events and go to
 * applyUnit. Mode 6 takes a MotionEvent. Modes 1, 2, 3, 7 and every other value take a Boolean and
 * go to applyFlag. Some modes write the view's public flags isRequired and isTextChanged, and
 * other paths read them later, such as the clear-text step in applyUnit.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes bound values into an {@link MBFormInputView}; {@code mode} selects which property is driven.
 */
public final class InputStateConsumer implements do_.b_2 {
    public final int mode;
    public final MBFormInputView inputView;

    public InputStateConsumer(MBFormInputView inputView, int selector) {
        this.mode = selector;
        this.inputView = inputView;
    }

    /**
     * Boolean handler: mode 1 hides or shows the input container, 2 sets isRequired, 3 sets
     * isTextChanged, 7 sets validity, and any other mode enables or disables the EditText.
     */
    public final void applyFlag(Boolean active) {
        MBFormInputView inputView = this.inputView;
        switch (this.mode) {
            case 1:
                View inputContainer;
                // 8 = View.GONE, 0 = View.VISIBLE
                if (active) {
                    inputContainer = inputView.inputContainer;
                    if (inputContainer != null) {
                        inputContainer.setVisibility(View.GONE);
                    }
                } else {
                    inputContainer = inputView.inputContainer;
                    if (inputContainer != null) {
                        inputContainer.setVisibility(View.VISIBLE);
                    }
                }
                return;
            case 2:
                // Precondition: the Boolean must be non-null here and in mode 3, because it is
                // unboxed into a primitive field.
                inputView.isRequired = active;
                return;
            case 3:
                inputView.isTextChanged = active;
                return;
            case 7:
                inputView.setValid(active);
                return;
            default:
                // Disabling recolors the text with edittext_hint; enabling restores textColor, or
                // keeps the current color when textColor is null.
                View inputEditText = inputView.getInputEditText();
                if (inputEditText != null) {
                    inputEditText.setEnabled(active.booleanValue());
                }
                if (!active.booleanValue()) {
                    TextView inputTextView = inputView.getInputEditText();
                    if (inputTextView != null) {
                        inputTextView.setTextColor(inputView.getContext().getColor(R.color.edittext_hint));
                    }
                    return;
                }
                Number number = inputView.textColor;
                if (number != null) {
                    int intValue = number.intValue();
                    TextView inputTextView2 = inputView.getInputEditText();
                    if (inputTextView2 != null) {
                        inputTextView2.setTextColor(intValue);
                    }
                }
                return;
        }
    }

    /**
     * Mode 4 clears the text only when isTextChanged is set, a flag written by mode 3; any other
     * mode, normally 5, drops focus instead.
     */
    public final void applyUnit(Unit event) {
        switch (this.mode) {
            case 4:
                Intrinsics.checkNotNullParameter(event, "it");
                if (this.inputView.isTextChanged) {
                    TextView inputEditText = this.inputView.getInputEditText();
                    if (inputEditText != null) {
                        inputEditText.setText("");
                    }
                }
                return;
            default:
                this.inputView.clearInputFocus();
                return;
        }
    }

    @Override
    public final void accept(Object event) {
        MBFormInputView inputView;
        switch (this.mode) {
            case 0:
                String hintText = (String) event;
                Intrinsics.checkNotNull(hintText);
                this.inputView.setHintText(hintText);
                return;
            case 1:
                applyFlag((Boolean) event);
                return;
            case 2:
                applyFlag((Boolean) event);
                return;
            case 3:
                applyFlag((Boolean) event);
                return;
            case 4:
                applyUnit((Unit) event);
                return;
            case 5:
                applyUnit((Unit) event);
                return;
            case 6:
                MotionEvent touch = (MotionEvent) event;
                Intrinsics.checkNotNull(touch);
                inputView = this.inputView;
                // A touch outside the focused input area drops the focus
                if (inputView.edittextFocused) {
                    // Example: if the container's global rect is (0,100)-(500,200), a touch at raw
                    // (250,150) keeps focus and one at (250,300) clears it; with no container the
                    // rect stays empty, so any touch clears focus.
                    Rect rect = new Rect();
                    View inputArea = inputView.inputContainer;
                    if (inputArea != null) {
                        inputArea.getGlobalVisibleRect(rect);
                    }
                    if (!rect.contains((int) touch.getRawX(), (int) touch.getRawY())) {
                        inputView.clearInputFocus();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                applyFlag((Boolean) event);
                return;
            // Modes 8 and up, and any negative mode, reach the default of applyFlag and toggle
            // whether the EditText is enabled.
            default:
                applyFlag((Boolean) event);
                return;
        }
    }
}
