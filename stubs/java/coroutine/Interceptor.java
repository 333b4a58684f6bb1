// Stand-in for kotlin.coroutines.ContinuationInterceptor's key under the made-up name ViewUtils reads: hands on to the real key.
package coroutine;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class Interceptor {
    public static final CoroutineContext.Key<ContinuationInterceptor> KEY = ContinuationInterceptor.Key;

    private Interceptor() {
    }
}
