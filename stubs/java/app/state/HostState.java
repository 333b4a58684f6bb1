// Stand-in for a library event host's state (library internals merged into app.tasks.DispatchRunnable, made-up name): where its events go.
package app.state;

public class HostState {
    public final Object sink;

    public HostState(Object sink) {
        this.sink = sink;
    }
}
