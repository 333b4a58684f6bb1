// Stand-in for androidx.core's ViewCompat accessibility call under the made-up name ViewUtils calls: hands on to ViewCompat.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class AccessibilitySupport {
    private AccessibilitySupport() {
    }

    public static void setImportantForAccessibility(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }
}
