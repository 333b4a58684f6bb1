// Stand-in for a progress listener picked by kind (made-up name), named by app.dispatch3.DispatchWrapper's logProgress; only the members that file uses.
package progress;

public final class ProgressListener {
    public final int kind;

    public ProgressListener(int kind) {
        this.kind = kind;
    }
}
