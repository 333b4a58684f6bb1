// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the made-up name ViewUtils reads: hands on to the real one.
package coroutine;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyExecutionContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyExecutionContext() {
    }
}
