// Stand-in for the Facebook SDK's FeatureManager.Callback (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package internal;

public interface FeatureCallback {
    void onStateChanged(boolean enabled);
}
