// Stand-in for media3's ListenerSet listener holder (library internals merged into app.tasks.DispatchRunnable, made-up name): one listener, whether it was released, and the event flags it heard.
package app.tasks;

import androidx.media3.common.FlagSet;

public class CreditCountCallback {
    public final Object value;
    public boolean cancelled;
    public boolean notified;
    public FlagSet.Builder counter = new FlagSet.Builder();

    public CreditCountCallback(Object listener) {
        this.value = listener;
    }
}
