/*
 * Forwards a View's touch events to an observer, filtered by the handled function, and removes its
 * touch listener from the view when a() runs.
 */
package app.viewbind;

import android.view.MotionEvent;
import android.view.View;

import ao.g_2;

import kotlin.jvm.internal.Intrinsics;

import ep.b_2;

import yn.a_2;

public final class TouchEventDisposable extends a_2 implements View.OnTouchListener {
    public final b_2 handled;
    public final g_2 observer;
    public final View view;

    public TouchEventDisposable(View view, b_2 function1, g_2 observer) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(function1, "handled");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.view = view;
        this.handled = function1;
        this.observer = observer;
    }

    @Override
    public final void a() {
        this.view.setOnTouchListener(null);
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        g_2 observer = this.observer;
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // The return value tells Android whether the touch was consumed. It is true only when
        // handled accepts the event and the event was forwarded; false lets the view's own
        // handling run.
        boolean z = false;
        if (!this.a.get()) {
            try {
                if (((Boolean) this.handled.invoke(motionEvent)).booleanValue()) {
                    observer.f(motionEvent);
                    z = true;
                }
            } catch (Exception e) {
                observer.onError(e);
                c();
            }
        }
        return z;
    }
}
