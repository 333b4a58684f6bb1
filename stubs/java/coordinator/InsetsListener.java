// Stand-in for androidx.core's OnApplyWindowInsetsListener (made-up name; insets.InsetsListener is the app's own class), named by app.dispatch3.DispatchWrapper's applyInsets; only the members that file uses.
package coordinator;

import android.view.View;

import insets.InsetsWrapper;

public interface InsetsListener {
    InsetsWrapper applyInsets(View view, InsetsWrapper insets);
}
