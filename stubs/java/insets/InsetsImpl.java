// Stand-in for androidx.core's WindowInsetsCompat.Impl (made-up name), named by app.dispatch3.DispatchWrapper's applyInsets; only the members that file uses.
package insets;

public final class InsetsImpl {
    private final boolean consumed;

    public InsetsImpl(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
