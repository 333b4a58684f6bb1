// Stand-in for Firebase's UiExecutor, named by app.dispatch.ActionDispatcher.createComponent; only the members that file uses.
package executors;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public enum SharedExecutor implements Executor {
    INSTANCE;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs the work on the main thread. */
    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
