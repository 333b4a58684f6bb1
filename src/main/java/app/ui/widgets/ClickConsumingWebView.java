/*
 * A WebView that still runs its own touch and click handling but reports every touch event and
 * click as unhandled.
 */
package app.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class ClickConsumingWebView extends WebView {
    public ClickConsumingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionevent) {
        super.onTouchEvent(motionevent);
        // Returning false for a down event means the rest of that gesture is not delivered here,
        // so later events go to the parent.
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }
}
