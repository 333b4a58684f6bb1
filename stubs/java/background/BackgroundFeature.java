// Stand-in for the Facebook SDK's background feature (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package background;

public final class BackgroundFeature {
    public static final BackgroundFeature INSTANCE = new BackgroundFeature();

    private BackgroundFeature() {
    }
}
