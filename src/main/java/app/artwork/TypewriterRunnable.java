/*
 * Each runnable appends one character, chosen by its index, to the text held by a shared
 * TypewriterAnimator and shows the result with a trailing separator. The runnable for the last
 * index also marks the animator finished. It then posts a cursor-blink task with a 300 ms value on
 * the animator's handler and invokes the optional completion callback.
 */
package app.artwork;

import android.os.Handler;
import android.widget.TextView;

import blink.CursorBlinkRunnable;

import com.brabebex.ai.art.generator.service.create.CreateServiceProvider;

import kotlin.jvm.functions.Function0;

import textutil.StringExtensions;

import typewriter.TypewriterAnimator;

public final class TypewriterRunnable implements Runnable {
    public final Function0 onFinished;
    public final TypewriterAnimator state;
    public final long delayMillis;
    public final String fullText;
    public final String separator;
    public final int charIndex;

    @Override
    public final void run() {
        TypewriterAnimator animator = this.state;
        String str = this.separator;
        // The text grows from the animator's accumulated state, so the runnables must run in index
        // order; running index 2 before index 1 would swap those characters. An empty fullText
        // fails here at charAt.
        String text = animator.currentText + this.fullText.charAt(this.charIndex);
        animator.currentText = text;
        TextView textView = (TextView) animator.textView;
        // While typing, the separator always trails the text as a cursor; after finishing, it
        // shows only while cursorVisible is set.
        if (!animator.finished) {
            textView.setText(text + str);
        } else {
            textView.setText(text + (animator.cursorVisible ? str : ""));
        }
        // lastIndex marks the final step, for example 4 for a five-character string.
        if (this.charIndex == StringExtensions.lastIndex(this.fullText)) {
            animator.finished = true;
            // The blink task is stored on the animator and then posted, reusing the same separator
            // and the 300 ms value.
            CursorBlinkRunnable blinkTask = new CursorBlinkRunnable(animator, str, this.delayMillis, 2);
            animator.blinkTask = blinkTask;
            ((Handler) animator.handler).post(blinkTask);
            if (this.onFinished != null) {
                this.onFinished.invoke();
            }
        }
    }

    public TypewriterRunnable(TypewriterAnimator animator, String fullText, int index, CreateServiceProvider onFinished) {
        super();
        this.state = animator;
        this.fullText = fullText;
        this.charIndex = index;
        this.separator = "|";
        this.delayMillis = 300L;
        this.onFinished = onFinished;
    }
}
