// Stand-in for the Facebook SDK's tracking feature (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package tracking;

public final class TrackingTask {
    private TrackingTask() {
    }
}
