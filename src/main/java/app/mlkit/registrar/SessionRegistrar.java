/*
 * Returns a new Session on every create call, without looking anything up in the container.
 */
package app.mlkit.registrar;

import components.InstanceFactory;
import container.DependencyContainer;
import mlkit.Session;

public final class SessionRegistrar implements InstanceFactory {
    public static final SessionRegistrar INSTANCE = new SessionRegistrar();

    @Override
    public final Object create(DependencyContainer container) {
        return new Session();
    }
}
