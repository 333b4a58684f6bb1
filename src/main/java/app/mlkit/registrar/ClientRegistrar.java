/*
 * Supplies a ComponentHolder that wraps the container's Session provider, not a resolved Session,
 * so the holder decides when to obtain one.
 */
package app.mlkit.registrar;

import components.InstanceFactory;
import container.DependencyContainer;
import mlkit.runtime.ComponentHolder;
import mlkit.Session;

public final class ClientRegistrar implements InstanceFactory {
    public static final ClientRegistrar INSTANCE = new ClientRegistrar();

    @Override
    public final Object create(DependencyContainer container) {
        return new ComponentHolder(container.getProvider(Session.class));
    }
}
