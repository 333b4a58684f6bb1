// Stand-in for the Facebook SDK's ProtectedModeManager (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package protection;

public final class ProtectionManager {
    public static boolean enabled;

    private ProtectionManager() {
    }

    public static void enable() {
        enabled = true;
    }
}
