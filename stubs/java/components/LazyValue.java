// Stand-in for Firebase's components Lazy (not in this build), named by app.dispatch.ActionDispatcher.createComponent; only the members that file uses.
package components;

import java.util.function.Supplier;

public final class LazyValue {
    private final Supplier<?> supplier;
    private Object value;

    public LazyValue(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    /** Made on the first call, then the same value. */
    public synchronized Object get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
