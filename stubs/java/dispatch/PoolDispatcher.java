// Stand-in for kotlinx-coroutines' default pool dispatcher under the made-up name ViewUtils uses: hands every block on to the given real dispatcher.
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class PoolDispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher target;

    public PoolDispatcher(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
