/*
 * Wraps a click callback so that a tap arriving within 800 ms of the last accepted tap is dropped,
 * timed with the monotonic elapsedRealtime clock.
 */
package app.artwork;

import android.os.SystemClock;
import android.view.View;

import app.listeners.ClickActionFunction;

import kotlin.jvm.internal.Intrinsics;

import functions.OneArgFunction;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final int debounceMillis;
    public final OneArgFunction clickCallback;

    public DebouncedClickListener(ClickActionFunction clickCallback) {
        this.debounceMillis = 800;
        this.clickCallback = clickCallback;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // lastClickTime starts at 0 and only accepted taps reset it, so after one is accepted at
        // 10000 a tap at 10500 is ignored and one at 10800 passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.clickCallback
                .invoke(v);
    }
}
