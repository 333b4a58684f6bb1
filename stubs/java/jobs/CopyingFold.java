// Stand-in for a kotlinx-coroutines merged context-folding lambda under the made-up name ViewUtils builds: adds each element, copyable ones as their copy for a child.
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class CopyingFold implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    /** The kind the merged lambda was built with; every kind folds the same way here. */
    public final int kind;

    public CopyingFold(int kind) {
        this.kind = kind;
    }

    @Override
    public CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
        return result.plus(element instanceof CopyableThreadContextElement
                ? ((CopyableThreadContextElement<?>) element).copyForChild()
                : element);
    }
}
