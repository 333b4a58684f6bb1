/*
 * Pairs a Runnable with an Executor in final fields. This class runs neither of them.
 */
package mlkit.runtime;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public final Executor executor;
    public final Runnable task;

    public ExecutorTask(Executor executor, Runnable runnable) {
        this.executor = executor;
        this.task = runnable;
    }
}
