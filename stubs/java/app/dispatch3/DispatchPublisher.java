// Stand-in for Firebase's component publisher (made-up name), named by app.dispatch.ActionDispatcher.createComponent; only the members that file uses.
package app.dispatch3;

import java.util.Set;

public final class DispatchPublisher {
    public final Set entries;
    public final DispatchWrapper wrapper;

    public DispatchPublisher(Set entries, DispatchWrapper wrapper) {
        this.entries = entries;
        this.wrapper = wrapper;
    }
}
