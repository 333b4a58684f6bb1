/*
 * Supplies a TaskManager that holds the container's provider for ContextProvider, not a
 * ContextProvider instance taken at creation.
 */
package app.mlkit.registrar;

import components.InstanceFactory;
import container.DependencyContainer;
import providers.ContextProvider;
import tasks.TaskManager;

public final class ManagerRegistrar implements InstanceFactory {
    public static final ManagerRegistrar INSTANCE = new ManagerRegistrar();

    @Override
    public final Object create(DependencyContainer container) {
        return new TaskManager(container.getProvider(ContextProvider.class));
    }
}
