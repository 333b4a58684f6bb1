// Stand-in for kotlin.coroutines.CoroutineContext under the made-up name ViewUtils's coroutine helpers take it as (kotlinx-coroutines internals the app never calls).
package coroutine;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext extends CoroutineContext {
    /** CoroutineContext.plus, answered as this type. */
    @Override
    ExecutionContext plus(CoroutineContext context);
}
