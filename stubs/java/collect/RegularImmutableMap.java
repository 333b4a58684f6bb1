// Stand-in for Guava's RegularImmutableMap, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RegularImmutableMap extends ImmutableMap {
    public static final RegularImmutableMap EMPTY = new RegularImmutableMap(Collections.emptyMap());

    private final Map<Object, Object> entries;

    RegularImmutableMap(Map<?, ?> map) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(map));
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
