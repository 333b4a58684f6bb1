// Stand-in for an obfuscated Kotlin standard-library helper (CollectionsKt) under the name the code imports.
package collections;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int sizeOrDefault(Iterable<?> items, int defaultValue) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultValue;
    }
}
