// Stand-in for a library's debug logger (library internals merged into app.tasks.DispatchRunnable, made-up name): formats the message and hands it to android.util.Log.
package app.collections;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Level 1 is debug, anything else a warning. */
    public static void log(int level, String tag, String format, Object[] args) {
        String message = String.format(format, args);
        if (level == 1) {
            Log.d(tag, message);
        } else {
            Log.w(tag, message);
        }
    }
}
