/*
 * An insets listener whose every kind returns the insets with the system window insets consumed. A
 * ViewGroup using it therefore does not pass those insets on to its children. All three branches
 * behave the same.
 */
package app.base;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsConsumer implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsConsumer(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.kind) {
            case 0:
                // These checks throw NullPointerException if the framework passes null.
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                return windowInsets.consumeSystemWindowInsets();
            case 1:
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                return windowInsets.consumeSystemWindowInsets();
            default:
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                return windowInsets.consumeSystemWindowInsets();
        }
    }
}
