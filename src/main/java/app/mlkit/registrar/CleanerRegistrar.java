/*
 * Builds the ReferenceCleaner component and starts its background worker. Each create call makes a
 * new cleaner and adds an anchor CleanupReference to the cleaner's own reference set. It then
 * launches a thread running ReferenceQueueWorker over that queue and set, and returns the cleaner
 * to the container.
 */
package app.mlkit.registrar;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import components.InstanceFactory;
import container.DependencyContainer;
import mlkit.runtime.CleanupReference;
import mlkit.ReferenceCleaner;
import workers.ReferenceQueueWorker;

public final class CleanerRegistrar implements InstanceFactory {
    public static final CleanerRegistrar INSTANCE = new CleanerRegistrar();

    @Override
    public final Object create(DependencyContainer container) {
        ReferenceCleaner cleaner = new ReferenceCleaner();
        ReferenceQueue queue = cleaner.queue;
        Set cleanupSet = cleaner.references;
        CleanupReference anchorRef = new CleanupReference(cleaner, queue, cleanupSet);
        cleanupSet.add(anchorRef);
        Thread thread = new Thread(new ReferenceQueueWorker(queue, 20, cleanupSet), "MlKitCleaner");
        // Daemon, so this worker never keeps the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }
}
