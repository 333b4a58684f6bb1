// Stand-in for the media library's Util.SDK_INT, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package app.tasks;

import android.os.Build;

public final class PlatformUtil {
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }
}
