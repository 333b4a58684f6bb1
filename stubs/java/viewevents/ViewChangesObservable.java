// Stand-in for the merged RxBinding observable (by constructor) under the made-up name the other-version
// screens build: (EditText, int) the text as it changes, (EditText) its focus, (CompoundButton) its checked state.
package viewevents;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxCompoundButton;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewChangesObservable extends Observable {
    private final View view;
    private final int variant;

    public ViewChangesObservable(EditText editText, int flags) {
        this.view = editText;
        this.variant = 0;
    }

    public ViewChangesObservable(EditText editText) {
        this.view = editText;
        this.variant = 1;
    }

    public ViewChangesObservable(CompoundButton button) {
        this.view = button;
        this.variant = 2;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        if (variant == 0) {
            RxTextView.textChanges((EditText) view).subscribe(observer);
        } else if (variant == 1) {
            RxView.focusChanges(view).subscribe(observer);
        } else {
            RxCompoundButton.checkedChanges((CompoundButton) view).subscribe(observer);
        }
    }
}
