// Stand-in for the Facebook SDK's report callback (made-up name) (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package reports;

public final class ReportCallback {
    public final int kind;

    public ReportCallback(int kind) {
        this.kind = kind;
    }
}
