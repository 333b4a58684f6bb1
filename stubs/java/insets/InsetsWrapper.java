// Stand-in for androidx.core's WindowInsetsCompat (made-up name), named by app.dispatch3.DispatchWrapper's applyInsets; only the members that file uses.
package insets;

public final class InsetsWrapper {
    public final InsetsImpl impl;
    private final int topInset;

    public InsetsWrapper(InsetsImpl impl, int topInset) {
        this.impl = impl;
        this.topInset = topInset;
    }

    public int getTopInset() {
        return topInset;
    }
}
