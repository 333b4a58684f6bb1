/*
 * Resolves wg.f_2 from the container, then returns a new Pipeline that receives no dependencies.
 */
package app.mlkit.registrar;

import components.InstanceFactory;
import container.DependencyContainer;
import pipeline.Pipeline;

public final class PipelineRegistrar implements InstanceFactory {
    public static final PipelineRegistrar INSTANCE = new PipelineRegistrar();

    @Override
    public final Object create(DependencyContainer container) {
        container.get(wg.f_2.class);
        return new Pipeline();
    }
}
