// Stand-in for a library's notifier (library internals merged into app.tasks.DispatchRunnable, made-up name): posts a numbered notice.
package app.notices;

public interface Notifier {
    void post(int code, Object payload);
}
