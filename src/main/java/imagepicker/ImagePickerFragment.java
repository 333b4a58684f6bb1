package imagepicker;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handling of the input views. Kind 1 (MBFormInputView's text field): while the field has
 * focus its parents may not take the touch, so a long prompt scrolls inside the field rather than
 * the screen; the touch itself still goes on to the field.
 */
public final class ImagePickerFragment implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public ImagePickerFragment(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view.hasFocus() && view.getParent() != null) {
            boolean released = (event.getActionMasked() == MotionEvent.ACTION_UP)
                    || (event.getActionMasked() == MotionEvent.ACTION_CANCEL);
            view.getParent().requestDisallowInterceptTouchEvent(!released);
        }
        return false;
    }
}
