// Stand-in for a cache that keeps its owner (made-up name), named by app.dispatch3.DispatchWrapper's the Object constructor (kind 15); only the members that file uses.
package cache;

public final class OwnerCache {
    public final Object owner;

    public OwnerCache(Object owner) {
        this.owner = owner;
    }
}
