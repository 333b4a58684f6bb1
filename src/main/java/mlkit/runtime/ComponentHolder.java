/*
 * Holds one LazyProvider in a final field.
 */
package mlkit.runtime;

import providers.LazyProvider;

public final class ComponentHolder {
    public final LazyProvider component;

    public ComponentHolder(LazyProvider lazyProvider) {
        this.component = lazyProvider;
    }
}
