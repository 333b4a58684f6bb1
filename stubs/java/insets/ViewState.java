// Stand-in for androidx.core's ViewCompat per-view registry (made-up name), named by app.dispatch3.DispatchWrapper's applyInsets; only the members that file uses.
package insets;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewState() {
    }
}
