// Stand-in for the Facebook SDK's FeatureManager (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package internal;

public final class FeatureManager {
    public static final FeatureManager INSTANCE = new FeatureManager();

    private FeatureManager() {
    }
}
