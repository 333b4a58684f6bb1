// Stand-in for the Facebook SDK's settings request callback (made-up name) (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package bridge;

public final class SettingsCallback {
    public final int kind;

    public SettingsCallback(int kind) {
        this.kind = kind;
    }
}
