package blink;

import android.os.Handler;
import android.widget.TextView;

import typewriter.TypewriterAnimator;

/**
 * Blinks the cursor after the typed text: each run flips its visibility, redraws the text and runs
 * again after delayMillis, for as long as it is the animator's blink task.
 */
public final class CursorBlinkRunnable implements Runnable {
    public final TypewriterAnimator animator;
    public final String cursor;
    public final long delayMillis;
    public final int kind;

    public CursorBlinkRunnable(TypewriterAnimator animator, String cursor, long delayMillis, int kind) {
        this.animator = animator;
        this.cursor = cursor;
        this.delayMillis = delayMillis;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (animator.blinkTask != this) {
            return;
        }
        animator.cursorVisible = !animator.cursorVisible;
        ((TextView) animator.textView).setText(animator.currentText + (animator.cursorVisible ? cursor : ""));
        ((Handler) animator.handler).postDelayed(this, delayMillis);
    }
}
