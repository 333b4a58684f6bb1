package app.viewbind;

import android.view.View;

import ao.g_2;

import kotlin.jvm.internal.Intrinsics;

import so.w_2;

import yn.a_2;

/**
 * Bridges a View's clicks to an observer and removes its click listener from the view when a()
 * runs. A click is forwarded only while the inherited flag a reads false.
 */
public final class ClickEventDisposable extends a_2 implements View.OnClickListener {
    public final g_2 observer;
    public final View view;

    public ClickEventDisposable(View view, g_2 observer) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void a() {
        this.view.setOnClickListener(null);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Every click passes the same w_2.a value, so subscribers learn only that a click
        // happened, not which view was clicked.
        if (!this.a.get()) {
            this.observer.f(w_2.a);
        }
    }
}
