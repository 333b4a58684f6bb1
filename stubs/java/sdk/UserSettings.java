// Stand-in for the Facebook SDK's UserSettingsManager (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package sdk;

public final class UserSettings {
    private UserSettings() {
    }

    /** Auto logging of app events is off in this build. */
    public static boolean isAutoLogEnabled() {
        return false;
    }
}
