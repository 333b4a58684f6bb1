/*
 * Declares the abstract runtime contract as accessors for stores, scheduler configuration, per-key
 * task executors, sessions, a clock, event and metrics sinks and a lifecycle. It also has methods
 * to check readiness, run or post work, and shut down. It holds no state itself.
 */
package app.collections;

import keys.StoreKey;
import store.Clock;
import store.EventSink;
import store.Lifecycle;
import store.MetricsSink;
import store.PrimaryStore;
import store.SchedulerConfig;
import store.SecondaryStore;
import store.Session;
import store.TaskExecutor;
import tasks.Task;

public abstract class MlKitRuntime
{
    /**
     * A named zero value for callers that pass no flags.
     */
    public static final int NO_FLAGS = 0;

    public abstract PrimaryStore getPrimaryStore();

    public abstract SecondaryStore getSecondaryStore(StoreKey key);

    public abstract SchedulerConfig getSchedulerConfig();

    public abstract TaskExecutor getTaskExecutor(StoreKey namespaceId);

    /**
     * Takes the executor explicitly, so a caller can pass one from getTaskExecutor for the same
     * key.
     */
    public abstract Session createSession(StoreKey namespaceId, TaskExecutor executor);

    public abstract Clock getClock();

    public abstract EventSink getEventSink();

    public abstract MetricsSink getMetricsSink();

    public abstract Lifecycle getLifecycle();

    public abstract boolean isReady();

    public abstract Object runWithName(String name, Task task);

    public abstract void postTask(Runnable runnable, String tag);

    public abstract void shutdown();
}
