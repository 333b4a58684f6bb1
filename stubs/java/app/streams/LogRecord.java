// Stand-in for a library stream observer's state (library internals merged into app.tasks.DispatchRunnable, made-up name): the consumer its values go to.
package app.streams;

public class LogRecord {
    public final Object consumer;

    public LogRecord(Object consumer) {
        this.consumer = consumer;
    }
}
