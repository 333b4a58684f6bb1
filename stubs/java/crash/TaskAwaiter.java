// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread (made-up name), named by app.dispatch3.DispatchWrapper's handleUncaughtException; only the members that file uses.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    /** Waits for the task and hands back its result. */
    public static Object await(Task task) throws ExecutionException, InterruptedException, TimeoutException {
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}
