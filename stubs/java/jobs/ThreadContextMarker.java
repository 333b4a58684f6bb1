// Stand-in for kotlinx-coroutines' undispatched-start marker key under the made-up name ViewUtils looks up.
package jobs;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContextMarker {
    public static final CoroutineContext.Key<CoroutineContext.Element> KEY = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private ThreadContextMarker() {
    }
}
