// Stand-in for the Facebook SDK's monitoring manager (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package monitor;

public final class MonitorManager {
    public static final MonitorManager INSTANCE = new MonitorManager();
    public static boolean enabled;

    private MonitorManager() {
    }

    /** The SDK's monitoring is not here, so nothing is started. */
    public void start() {
    }
}
