// Stand-in for kotlinx-coroutines' default dispatcher under the made-up name ViewUtils reads: hands on to Dispatchers.getDefault().
package jobs;

import dispatch.PoolDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatchers {
    public static final PoolDispatcher DEFAULT = new PoolDispatcher(Dispatchers.getDefault());

    private DefaultDispatchers() {
    }
}
