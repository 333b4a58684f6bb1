// Stand-in for Firebase's components ComponentFactory (not in this build), named by app.dispatch.ActionDispatcher.createComponent; only the members that file uses.
package components;

import container.ComponentSource;

public interface InstanceFactory {
    Object createComponent(ComponentSource container);
}
