// Stand-in for kotlinx-coroutines' undispatched coroutine under the made-up name ViewUtils finds: keeps the thread context handed to it; inert, nothing in the app builds one.
package jobs;

import frames.StackFrame;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

public abstract class ThreadContextFrame implements StackFrame {
    /** The context and old thread value to restore, per thread. */
    public final ThreadLocal<Pair<CoroutineContext, Object>> threadStateToRecover = new ThreadLocal<>();

    public void saveThreadContext(CoroutineContext context, Object oldValue) {
        threadStateToRecover.set(new Pair<>(context, oldValue));
    }
}
