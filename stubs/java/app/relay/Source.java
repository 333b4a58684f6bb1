// Stand-in for a library's relayed item (library internals merged into app.tasks.DispatchRunnable, made-up name): its index and id.
package app.relay;

public class Source {
    public final int index;
    public final long id;

    public Source(int index, long id) {
        this.index = index;
        this.id = id;
    }
}
