/*
 * Builds a ContextProvider around the wg.f_2 instance resolved from the container at creation
 * time.
 */
package app.mlkit.registrar;

import components.InstanceFactory;
import container.DependencyContainer;
import providers.ContextProvider;

public final class ProviderRegistrar implements InstanceFactory {
    public static final ProviderRegistrar INSTANCE = new ProviderRegistrar();

    @Override
    public final Object create(DependencyContainer container) {
        return new ContextProvider((wg.f_2) container.get(wg.f_2.class));
    }
}
