// Stand-in for a library stream consumer (library internals merged into app.tasks.DispatchRunnable, made-up name): the first message and every later one.
package app.consumers;

public interface Consumer {
    void handleTypeOne(Object message);

    void handleOtherType(Object message);
}
