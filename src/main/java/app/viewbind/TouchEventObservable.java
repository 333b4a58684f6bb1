package app.viewbind;

import android.view.View;

import ao.e_2;
import ao.g_2;

import com.google.android.gms.internal.play_billing.s_2;

import ep.b_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * For each observer passed to e, creates a TouchEventDisposable and installs it as the view's
 * touch listener.
 */
public final class TouchEventObservable extends e_2 {
    public final b_2 handled;
    public final View view;

    public TouchEventObservable(View view, b_2 function1) {
        this.view = view;
        this.handled = function1;
    }

    @Override
    public final void e(g_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Nothing is created or installed when s_2.v(observer) returns false.
        if (s_2.v(observer)) {
            TouchEventDisposable touchEventDisposable = new TouchEventDisposable(this.view, this.handled, observer);
            // The observer receives the disposable before the listener is set, so it already holds
            // it when the first touch arrives.
            observer.a(touchEventDisposable);
            this.view.setOnTouchListener(touchEventDisposable);
        }
    }
}
