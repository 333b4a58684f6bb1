package app.viewbind;

import android.view.View;
import android.widget.EditText;

import qo.e_2;

public final class EditTextSource extends e_2 {
    public final int variant;
    public final View view;

    /**
     * Variant follows the constructor: this form always yields 1, whatever int is passed.
     */
    public EditTextSource(EditText editText, int i) {
        this.variant = 1;
        this.view = editText;
    }

    public EditTextSource(EditText editText) {
        this.variant = 0;
        this.view = editText;
    }
}
