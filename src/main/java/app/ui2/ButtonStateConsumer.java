/*
 * Applies values delivered to accept onto one property of an MBFormButtonView, and the mode fixed
 * at construction decides which property. String events set the title (mode 0) or the bottom text
 * (mode 1), and Drawable events set the left icon (mode 4) or the right icon (mode 5). Every other
 * mode casts the event to Boolean and passes it to applyState. One instance therefore expects a
 * single event type for its whole life, and a value of another type fails at the cast with
 * ClassCastException.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes bound values into an {@link MBFormButtonView}; {@code mode} selects which property is driven.
 */
public final class ButtonStateConsumer implements do_.b_2 {
    /**
     * Fixed at construction and read by both accept and applyState; any value outside 0–7 passes
     * through both default branches and ends at setDisableView.
     */
    public final int mode;
    public final MBFormButtonView button;

    public ButtonStateConsumer(MBFormButtonView button, int selector) {
        this.mode = selector;
        this.button = button;
    }

    /**
     * Boolean handler: mode 2 toggles loading, 3 the loading-active flag, 6 progress, 7 hides or
     * shows the inner layout, and any other mode sets the disabled state.
     */
    public final void applyState(Boolean active) {
        boolean loading = false;
        switch (this.mode) {
            case 2:
                MBFormButtonView button = this.button;
                // Only show the loading state while the title is still empty
                if (active) {
                    TextView titleView = button.titleView;
                    CharSequence text = titleView != null ? titleView.getText() : null;
                    if (text == null || text.length() == 0) {
                        // Example: active true with no title view, or with a title of "", gives
                        // setLoading(true); active true with a title of "Save" gives
                        // setLoading(false), and so does active false.
                        loading = true;
                    }
                }
                button.setLoading(loading);
                return;
            case 3:
                Intrinsics.checkNotNull(active);
                this.button.setLoadingActive(active.booleanValue());
                return;
            case 6:
                Intrinsics.checkNotNull(active);
                this.button.setProgress(active.booleanValue());
                return;
            case 7:
                MBFormButtonView button2 = this.button;
                // 8 = View.GONE, 0 = View.VISIBLE
                if (active) {
                    // A missing buttonLayout is skipped, so the call then has no effect instead of
                    // failing.
                    View buttonLayout = button2.buttonLayout;
                    if (buttonLayout != null) {
                        buttonLayout.setVisibility(View.GONE);
                    }
                } else {
                    View buttonLayout2 = button2.buttonLayout;
                    if (buttonLayout2 != null) {
                        buttonLayout2.setVisibility(View.VISIBLE);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNull(active);
                this.button.setDisableView(active.booleanValue());
                return;
        }
    }

    @Override
    public final void accept(Object event) {
        MBFormButtonView button = this.button;
        String title;
        // Modes 0 and 1 share the String path and modes 4 and 5 share the Drawable path; the inner
        // switch on the same mode then picks the setter, so mode 0 writes the title and mode 1
        // reaches the inner default and writes the bottom text.
        switch (this.mode) {
            case 0:
                title = (String) event;
                switch (this.mode) {
                    case 0:
                        Intrinsics.checkNotNull(title);
                        button.setTitleText(title);
                        return;
                    default:
                        Intrinsics.checkNotNull(title);
                        button.setBottomText(title);
                        return;
                }
            case 1:
                title = (String) event;
                switch (this.mode) {
                    case 0:
                        Intrinsics.checkNotNull(title);
                        button.setTitleText(title);
                        return;
                    default:
                        Intrinsics.checkNotNull(title);
                        button.setBottomText(title);
                        return;
                }
            case 2:
                applyState((Boolean) event);
                return;
            case 3:
                applyState((Boolean) event);
                return;
            case 4:
                Drawable icon = (Drawable) event;
                switch (this.mode) {
                    case 4:
                        Intrinsics.checkNotNull(icon);
                        button.setIconLeft(icon);
                        return;
                    default:
                        Intrinsics.checkNotNull(icon);
                        button.setIconRight(icon);
                        return;
                }
            // Mode 5 always reaches the inner default, so it sets the right icon, while mode 4
            // above sets the left one.
            case 5:
                icon = (Drawable) event;
                switch (this.mode) {
                    case 4:
                        Intrinsics.checkNotNull(icon);
                        button.setIconLeft(icon);
                        return;
                    default:
                        Intrinsics.checkNotNull(icon);
                        button.setIconRight(icon);
                        return;
                }
            case 6:
                applyState((Boolean) event);
                return;
            case 7:
                applyState((Boolean) event);
                return;
            // Modes 2, 3, 6, 7 and any other value are Boolean-driven, and each is delegated to
            // applyState.
            default:
                applyState((Boolean) event);
                return;
        }
    }
}
