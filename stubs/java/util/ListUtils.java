// Stand-in for the Kotlin standard library's collectionSizeOrDefault.
package util;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    /** The size of a collection, or the default for other iterables. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
