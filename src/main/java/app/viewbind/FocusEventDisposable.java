/*
 * Forwards a View's focus changes to an observer as Boolean values, true when the view gains
 * focus. It unhooks its focus listener from the view when a() runs.
 */
package app.viewbind;

import android.view.View;

import ao.g_2;

import kotlin.jvm.internal.Intrinsics;

import yn.a_2;

public final class FocusEventDisposable extends a_2 implements View.OnFocusChangeListener {
    public final g_2 observer;
    public final View view;

    public FocusEventDisposable(View view, g_2 observer) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void a() {
        this.view.setOnFocusChangeListener(null);
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Once the inherited flag a reads true, focus changes stop being forwarded, even while the
        // listener is still set.
        if (!this.a.get()) {
            this.observer.f(Boolean.valueOf(z));
        }
    }
}
