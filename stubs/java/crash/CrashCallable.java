// Stand-in for Crashlytics' uncaught-exception handling job (made-up name), named by app.dispatch3.DispatchWrapper's handleUncaughtException; only the members that file uses.
package crash;

import com.google.android.gms.internal.ads.et;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class CrashCallable implements Callable<Task<Void>> {
    public final CrashHandler handler;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final et settings;

    public CrashCallable(CrashHandler handler, long timestamp, Throwable error, Thread thread, et settings) {
        this.handler = handler;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    /** Crash reporting is not in this build: nothing is written, the task completes at once. */
    @Override
    public Task<Void> call() {
        return Tasks.forResult(null);
    }
}
