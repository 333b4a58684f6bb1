// Stand-in for a library object holding a notifier (library internals merged into app.tasks.DispatchRunnable, made-up name).
package app.notices;

public class Holder {
    public final Notifier notifier;

    public Holder(Notifier notifier) {
        this.notifier = notifier;
    }
}
