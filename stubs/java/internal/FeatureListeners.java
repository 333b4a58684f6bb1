// Stand-in for the Facebook SDK's listener list (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeatureListeners {
    public static final List<Object> listeners = new CopyOnWriteArrayList<>();

    private FeatureListeners() {
    }

    /** The SDK's settings never load here, so there is nothing to hand the listeners. */
    public static void dispatch() {
    }
}
