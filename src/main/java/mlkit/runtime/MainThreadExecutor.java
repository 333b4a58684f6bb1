/*
 * Executor that posts each runnable to MlTaskRunner's handler. It creates the runner and its
 * MLHandler thread on first use.
 */
package mlkit.runtime;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        MlTaskRunner.getInstance().handler.post(runnable);
    }
}
