/*
 * Adapts one relay to three behaviours chosen by kind. Kind 0 takes a ByteArrayInputStream and
 * posts a MainThreadRunnable, built from the relay, the value 5 and that stream, to the main
 * looper. Kind 1 emits a SETTING click on the relay, and any other kind emits a HISTORY click.
 * Each branch returns Unit, so the handler can serve as a one-argument function.
 */
package app.artwork;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.utils.enums.PromtHeaderClickType;

import functions.OneArgFunction;

import promptheader.PromptHeaderState;

import app.reactive.EventRelay;

import runnables.MainThreadRunnable;

import java.io.ByteArrayInputStream;

public final class ClickHandler implements OneArgFunction {
    public final int kind;

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                ByteArrayInputStream inputStream = (ByteArrayInputStream) arg;
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                // A new Handler bound to the main looper lets invoke be called from any thread,
                // and the 100 ms delay means the stream is not handled inline.
                new Handler(Looper.getMainLooper()).postDelayed(new MainThreadRunnable(this.callback, 5, inputStream), 100L);
                break;
            }
            case 1: {
                View view = (View) arg;
                int headerState = PromptHeaderState.value;
                Intrinsics.checkNotNullParameter(view, "it");
                this.callback.emit(PromtHeaderClickType.SETTING);
                break;
            }
            // Every kind other than 0 and 1, for example 2, lands here; the view is only
            // null-checked and not otherwise used.
            default: {
                View view = (View) arg;
                int headerState = PromptHeaderState.value;
                Intrinsics.checkNotNullParameter(view, "it");
                this.callback.emit(PromtHeaderClickType.HISTORY);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ClickHandler(EventRelay callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final EventRelay callback;
}
