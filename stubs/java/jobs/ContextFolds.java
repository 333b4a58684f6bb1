// Stand-in for kotlinx-coroutines' context-folding lambdas under the made-up names ViewUtils reads.
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextFolds {
    /** Whether any element of the context is a CopyableThreadContextElement. */
    public static final Function2<Boolean, CoroutineContext.Element, Boolean> HAS_COPYABLE =
            (result, element) -> result || element instanceof CopyableThreadContextElement;

    /** Adds each element, copyable ones as their copy for a child. */
    public static final Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> COPY_LEFTOVER =
            (result, element) -> result.plus(element instanceof CopyableThreadContextElement
                    ? ((CopyableThreadContextElement<?>) element).copyForChild()
                    : element);

    private ContextFolds() {
    }
}
