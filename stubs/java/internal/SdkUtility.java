// Stand-in for the Facebook SDK's Utility (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package internal;

public final class SdkUtility {
    private SdkUtility() {
    }

    public static void runInBackground(Runnable task) {
        new Thread(task).start();
    }
}
