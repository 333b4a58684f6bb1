// Stand-in for Crashlytics' CrashlyticsWorker (made-up name), named by app.dispatch3.DispatchWrapper's handleUncaughtException; only the members that file uses.
package worker;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;

public final class SerialExecutor {
    public final Object lock = new Object();
    /** The last task queued; the next one chains after it. */
    public Object tail;
    public final Object executor;

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
        this.tail = Tasks.forResult(null);
    }
}
