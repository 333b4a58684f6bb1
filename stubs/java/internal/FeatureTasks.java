// Stand-in for the Facebook SDK's feature check runner (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package internal;

public final class FeatureTasks {
    private FeatureTasks() {
    }

    public static void run(Runnable task) {
        task.run();
    }
}
