/*
 * Component factory that builds an MlSdkInstanceId from the Context held by the container.
 * MlSdkInstanceId's COMPONENT spec uses its single INSTANCE.
 */
package mlkit.runtime;

import android.content.Context;

import components.ComponentFactory;

import containers.ComponentContainer;

public final class MlComponentRegistrar implements ComponentFactory {
    public static final MlComponentRegistrar INSTANCE = new MlComponentRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new MlSdkInstanceId((Context) container.get(Context.class));
    }
}
