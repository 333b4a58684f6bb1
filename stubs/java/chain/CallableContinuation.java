// Stand-in for a task continuation that runs a callable (made-up name), named by app.dispatch3.DispatchWrapper's handleUncaughtException; only the members that file uses.
package chain;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class CallableContinuation implements Continuation<Object, Task<Object>> {
    private final Callable callable;

    public CallableContinuation(Callable callable) {
        this.callable = callable;
    }

    /** Runs the callable, whatever the previous task's outcome, and continues with the task it gives. */
    @Override
    public Task<Object> then(Task<Object> previous) throws Exception {
        return (Task<Object>) callable.call();
    }
}
