// Stand-in for androidx.core's ViewCompat.getFitsSystemWindows (made-up name), named by app.dispatch3.DispatchWrapper's applyInsets; only the members that file uses.
package insets;

import android.view.View;

public final class ViewFits {
    private ViewFits() {
    }

    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
