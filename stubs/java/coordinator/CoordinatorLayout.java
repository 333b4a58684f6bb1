// Stand-in for androidx's CoordinatorLayout with its obfuscated last-insets fields (private in the real class), named by app.dispatch3.DispatchWrapper's applyInsets; only the members that file uses.
package coordinator;

import android.content.Context;

import insets.InsetsWrapper;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /** The last insets applied. */
    public InsetsWrapper n;
    /** Whether the status bar background is drawn. */
    public boolean o;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
