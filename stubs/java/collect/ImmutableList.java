// Stand-in for Guava's ImmutableList, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class ImmutableList extends AbstractList<Object> {
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY);

    /** The items in their order; a list that is already immutable is returned as it is. */
    public static ImmutableList copyOf(Collection<?> items) {
        if (items instanceof ImmutableList) {
            return (ImmutableList) items;
        }
        return new RegularImmutableList(items.toArray());
    }
}
