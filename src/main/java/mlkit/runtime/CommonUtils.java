/*
 * Reads the app's versionCode as a string. It returns the empty string, logging an error, when the
 * package lookup fails.
 */
package mlkit.runtime;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import logging.LogTag;

public abstract class CommonUtils {
    public static final LogTag logger = new LogTag("CommonUtils", "", 0);

    public static String getAppVersion(Context context) {
        try {
            // versionCode is an int, so a code of 42 is returned as "42".
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            LogTag logTag = logger;
            // Logs only when the tag is loggable at this level. The message is prefixed when the
            // tag has a non-null prefix.
            if (Log.isLoggable(logTag.tag, 6)) {
                String prefix = logTag.prefix;
                Log.e("CommonUtils", prefix != null ? prefix.concat(message) : message);
            }
            return "";
        }
    }
}
