// Stand-in for a library's event sink (library internals merged into app.tasks.DispatchRunnable, made-up name).
package app.sinks;

import app.events.Event;

public interface SinkImpl {
    void accept(int key, Event event, int value);
}
