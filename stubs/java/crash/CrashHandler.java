// Stand-in for Crashlytics' CrashlyticsController (made-up name), named by app.dispatch3.DispatchWrapper's handleUncaughtException; only the members that file uses.
package crash;

import worker.SerialExecutor;

public final class CrashHandler {
    public final Workers backgroundWorker;

    public CrashHandler(Workers backgroundWorker) {
        this.backgroundWorker = backgroundWorker;
    }

    public static final class Workers {
        public final SerialExecutor queue;

        public Workers(SerialExecutor queue) {
            this.queue = queue;
        }
    }
}
