// Stand-in for Guava's ImmutableMap, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package collect;

import java.util.AbstractMap;
import java.util.Map;

public abstract class ImmutableMap extends AbstractMap<Object, Object> {
    /** The entries in their order; a map that is already immutable is returned as it is. */
    public static ImmutableMap copyOf(Map<?, ?> map) {
        if (map instanceof ImmutableMap) {
            return (ImmutableMap) map;
        }
        return new RegularImmutableMap(map);
    }
}
