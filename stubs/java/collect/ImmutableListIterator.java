// Stand-in for Guava's UnmodifiableListIterator, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package collect;

import java.util.Collections;
import java.util.ListIterator;

public final class ImmutableListIterator {
    public final ListIterator<Object> iterator;

    ImmutableListIterator(ImmutableList list) {
        this.iterator = Collections.unmodifiableList(list).listIterator();
    }
}
