package app.viewbind;

import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * An Observable over one view that hands each subscription to RxBinding: text changes for variant
 * 0 and focus changes for variant 1.
 */
public final class EditTextSource extends Observable {
    public final int variant;
    public final View view;

    /**
     * The int argument is not stored, so this overload gives the focus variant whatever value is
     * passed.
     */
    public EditTextSource(EditText editText, int i) {
        this.variant = 1;
        this.view = editText;
    }

    public EditTextSource(EditText editText) {
        this.variant = 0;
        this.view = editText;
    }

    /** Variant 0 emits the text as it changes (starting with the current text), variant 1 the focus. */
    @Override
    protected void subscribeActual(Observer observer) {
        if (this.variant == 0) {
            // Each subscriber gets its own RxBinding observable, created at subscribe time.
            RxTextView.textChanges((EditText) this.view).subscribe(observer);
        } else {
            RxView.focusChanges(this.view).subscribe(observer);
        }
    }
}
