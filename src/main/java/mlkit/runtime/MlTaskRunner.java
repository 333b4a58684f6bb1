/*
 * Lazily created singleton that owns a handler on a dedicated MLHandler thread. getInstance starts
 * the thread and builds the handler under LOCK the first time it is called. runAsTask sends a
 * callable through MainThreadExecutor to that handler. It returns the Task of the completion
 * source given to the DispatchRunnable.
 */
package mlkit.runtime;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.ads.qz0;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import dispatch.DispatchRunnable;

import java.util.concurrent.Callable;

public final class MlTaskRunner {
    public static MlTaskRunner instance;
    public static final Object LOCK = new Object();
    public qz0 handler;

    public static MlTaskRunner getInstance() {
        MlTaskRunner current;
        synchronized (LOCK) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                // getLooper blocks until the started thread has prepared its looper, so the
                // handler is built on a live looper.
                Looper looper = handlerThread.getLooper();
                MlTaskRunner mlTaskRunner = new MlTaskRunner();
                mlTaskRunner.handler = new qz0(looper, 3, 0);
                instance = mlTaskRunner;
            }
            current = instance;
        }
        return current;
    }

    public static Task runAsTask(Callable callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The returned Task completes only when the dispatched runnable sets a result or an
        // exception on the completion source.
        MainThreadExecutor.INSTANCE.execute(new DispatchRunnable(callable, 21, taskCompletionSource));
        return taskCompletionSource.getTask();
    }
}
