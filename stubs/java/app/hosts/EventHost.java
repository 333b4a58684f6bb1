// Stand-in for a library's event host (library internals merged into app.tasks.DispatchRunnable, made-up name): its state.
package app.hosts;

public class EventHost {
    public final Object state;

    public EventHost(Object state) {
        this.state = state;
    }
}
