package typewriter;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * State of a typewriter text effect on one TextView: the text typed so far, whether typing has
 * finished, whether the blinking cursor is showing, and the blink task that now drives it.
 */
public final class TypewriterAnimator {
    public final Object textView;
    public final Object handler = new Handler(Looper.getMainLooper());
    public String currentText = "";
    public boolean finished;
    public boolean cursorVisible = true;
    public Runnable blinkTask;

    /** Stops the typing and the cursor blink: drops every step still waiting on the handler. */
    public void cancel() {
        ((Handler) handler).removeCallbacksAndMessages(null);
    }

    public TypewriterAnimator(TextView textView) {
        this.textView = textView;
    }
}
