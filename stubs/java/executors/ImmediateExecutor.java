// Stand-in for Firebase's direct executor (Firebase internals, not rebuilt here; made-up name the code uses): runs each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
