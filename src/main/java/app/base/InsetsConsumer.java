package app.base;

import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.internal.play_billing.s_2;

/**
 * All kinds behave the same. System window insets are consumed, so views further down receive none
 * of them.
 */
public final class InsetsConsumer implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsConsumer(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.kind) {
            case 0:
                s_2.B(view, "<unused var>");
                s_2.B(windowInsets, "insets");
                return windowInsets.consumeSystemWindowInsets();
            case 1:
                s_2.B(view, "<unused var>");
                s_2.B(windowInsets, "insets");
                return windowInsets.consumeSystemWindowInsets();
            default:
                s_2.B(view, "<unused var>");
                s_2.B(windowInsets, "insets");
                return windowInsets.consumeSystemWindowInsets();
        }
    }
}
