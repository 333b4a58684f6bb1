/*
 * Gathers every TaskManager registered under its DependencyKey as one set from the container, and
 * wraps that set in a TaskSet.
 */
package app.mlkit.registrar;

import components.DependencyKey;
import components.InstanceFactory;
import container.DependencyContainer;
import tasks.TaskManager;
import tasks.TaskSet;

import java.util.Set;

public final class TaskSetRegistrar implements InstanceFactory {
    public static final TaskSetRegistrar INSTANCE = new TaskSetRegistrar();

    @Override
    public final Object create(DependencyContainer container) {
        Set dependencies = container.setOf(DependencyKey.of(TaskManager.class));
        return new TaskSet(dependencies);
    }
}
