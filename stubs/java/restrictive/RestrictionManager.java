// Stand-in for the Facebook SDK's RestrictiveDataManager (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package restrictive;

public final class RestrictionManager {
    public static final RestrictionManager INSTANCE = new RestrictionManager();
    public static boolean enabled;

    private RestrictionManager() {
    }

    /** The SDK's rule settings are not here, so nothing is loaded. */
    public void load() {
    }
}
