// Stand-in for a library's relay target (library internals merged into app.tasks.DispatchRunnable, made-up name).
package app.relay;

public interface Target {
    void deliver(int index, long id, int value);
}
