// Stand-in for the Facebook SDK's privacy-sandbox trigger manager (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package sandbox;

import measurement.MeasurementClient;

public final class TriggerManager {
    public static final TriggerManager INSTANCE = new TriggerManager();
    public static boolean enabled;
    public static MeasurementClient client;
    public static String url;

    private TriggerManager() {
    }
}
