// Stand-in for Kotlin's Intrinsics.areEqual (made-up name), named by app.dispatch3.DispatchWrapper's applyInsets; only the members that file uses.
package compat;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
