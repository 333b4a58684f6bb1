/*
 * Builds a ManagedExecutor with 0 and the ReferenceCleaner resolved from the container. The
 * cleaner is therefore resolved before the executor exists.
 */
package app.mlkit.registrar;

import components.InstanceFactory;
import container.DependencyContainer;
import mlkit.ManagedExecutor;
import mlkit.ReferenceCleaner;

public final class ExecutorRegistrar implements InstanceFactory {
    public static final ExecutorRegistrar INSTANCE = new ExecutorRegistrar();

    @Override
    public final Object create(DependencyContainer container) {
            ReferenceCleaner cleaner = (ReferenceCleaner) container.get(ReferenceCleaner.class);
            return new ManagedExecutor(0, cleaner);
    }
}
