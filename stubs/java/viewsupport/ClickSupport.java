// Stand-in for androidx.core's ViewCompat click-listener check under the made-up name ViewUtils calls: hands on to ViewCompat.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ClickSupport {
    private ClickSupport() {
    }

    public static boolean hasClickListeners(View view) {
        return ViewCompat.hasOnClickListeners(view);
    }
}
