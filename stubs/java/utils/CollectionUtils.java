// Stand-in for the Facebook SDK's Utility.logd helper (made-up name) (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package utils;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The exception's text, for a log line. */
    public static String describe(Throwable error) {
        return String.valueOf(error);
    }
}
