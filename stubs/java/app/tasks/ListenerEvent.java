// Stand-in for media3's ListenerSet event (library internals merged into app.tasks.DispatchRunnable, made-up name): what is done to each listener.
package app.tasks;

public interface ListenerEvent {
    void invoke(Object listener);
}
