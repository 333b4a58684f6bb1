// Stand-in for kotlinx.coroutines.CoroutineScope under the made-up name ViewUtils takes it as.
package jobs;

import coroutine.ExecutionContext;

public interface Scope {
    ExecutionContext getContext();
}
