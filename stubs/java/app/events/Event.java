// Stand-in for a library's event (library internals merged into app.tasks.DispatchRunnable, made-up name).
package app.events;

public interface Event {
}
