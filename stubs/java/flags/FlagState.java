// Stand-in for the Facebook SDK's feature flag (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package flags;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagState {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private FlagState() {
    }
}
