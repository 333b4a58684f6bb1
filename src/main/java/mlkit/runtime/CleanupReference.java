/*
 * Phantom reference to a CleanupTarget that is enqueued on the given queue once the target becomes
 * phantom reachable. It carries the set passed in and a cleanup action that the constructor always
 * sets to NoOpRunnable.
 */
package mlkit.runtime;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set references;
    public final Runnable cleanup;

    public CleanupReference(CleanupTarget target, ReferenceQueue referenceQueue, Set set) {
        super(target, referenceQueue);
        NoOpRunnable noOpRunnable = NoOpRunnable.INSTANCE;
        this.references = set;
        this.cleanup = noOpRunnable;
    }
}
