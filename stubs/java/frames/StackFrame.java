// Stand-in for kotlin's CoroutineStackFrame under the made-up name ViewUtils walks.
package frames;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface StackFrame extends CoroutineStackFrame {
    @Override
    StackFrame getCallerFrame();
}
