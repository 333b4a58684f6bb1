/*
 * Carries events between an MBFormInputView and the onboarding view model, and the mode fixed at
 * construction picks the event kind. Mode 0 takes a String value and forwards it to periodTypes.
 * Mode 1 takes a Boolean focus flag. Any other mode takes a CharSequence, which it stores as the
 * presenter's error message and measures against the view's inputStyle. The two-argument
 * constructor uses mode 2.
 */
package app.ui2;

import android.widget.EditText;
import android.widget.TextView;

import com.brabebex.ai.art.generator.base.customviews.MBFormInputView;

import app.reactive.EventRelay;
import app.rx.action.OnboardingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class InputBinder implements do_.b_2 {
    public final int mode;
    public final MBFormInputView inputView;
    public final OnboardingViewModel viewModel;

    public InputBinder(MBFormInputView inputView, OnboardingViewModel presenter, int selector) {
        this.mode = selector;
        this.inputView = inputView;
        this.viewModel = presenter;
    }

    @Override
    public final void accept(Object uiEvent) {
        OnboardingViewModel presenter = this.viewModel;
        MBFormInputView inputView = this.inputView;
        switch (this.mode) {
            case 0:
                String stringValue = (String) uiEvent;
                String s = stringValue.toString();
                EditText editText = inputView.getInputEditText();
                // The text is written and forwarded only when it differs from what the EditText
                // shows, so an equal value is neither set again nor emitted again; with no
                // EditText the comparison is against the four letters "null".
                if (!Intrinsics.areEqual(s, String.valueOf(editText != null ? editText.getText() : null))) {
                    TextView inputEditText = inputView.getInputEditText();
                    if (inputEditText != null) {
                        inputEditText.setText(stringValue);
                    }
                    EventRelay eventRelay = presenter.periodTypes;
                    if (eventRelay != null) {
                        eventRelay.f(stringValue);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Boolean hasFocus = (Boolean) uiEvent;
                Intrinsics.checkNotNullParameter(hasFocus, "hasFocus");
                inputView.setEdittextFocused(hasFocus.booleanValue());
                presenter.errorState.f(hasFocus);
                // While the field is focused its hint is cleared; when focus is lost the hint is
                // restored from getHintInputText.
                if (hasFocus.booleanValue()) {
                    inputView.setHintText("");
                    return;
                } else {
                    inputView.setHintText(inputView.getHintInputText());
                    return;
                }
            default:
                CharSequence error = (CharSequence) uiEvent;
                Intrinsics.checkNotNullParameter(error, "it");
                // The message is updated and the clear icon refreshed only when the value actually
                // changed; selectedItem is emitted only when isRequired is also set.
                if (!Intrinsics.areEqual(presenter.getErrorMessage(), error.toString())) {
                    presenter.setErrorMessage(error.toString());
                    inputView.setVisibilityClearIcon(inputView.isTextChanged);
                    if (inputView.isRequired) {
                        String currentAmount = error.toString();
                        presenter.selectedItem.f(currentAmount);
                    }
                }
                // Example: with inputStyle 5, a length of 5 or more sets showError true and pushes
                // TRUE to the valid binder, while a length of 4 sets it false and pushes FALSE.
                if (error.length() >= inputView.inputStyle) {
                    presenter.setShowError(true);
                    inputView.getValidBinder().f(Boolean.TRUE);
                } else {
                    presenter.setShowError(false);
                    inputView.getValidBinder().f(Boolean.FALSE);
                }
                // This check runs after the threshold step above, so an empty value first updates
                // the error state and only then hides the clear icon and emits TRUE on
                // previewState.
                if (error.length() == 0) {
                    inputView.setVisibilityClearIcon(false);
                    presenter.previewState.f(Boolean.TRUE);
                    return;
                }
                return;
        }
    }

    /**
     * Builds a binder fixed to mode 2, the CharSequence path.
     */
    public InputBinder(OnboardingViewModel presenter, MBFormInputView inputView) {
        this.mode = 2;
        this.viewModel = presenter;
        this.inputView = inputView;
    }
}
