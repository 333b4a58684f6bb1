// Stand-in for obfuscated Kotlin standard-library collection helpers under the name the code imports.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** The Kotlin collection helpers the Java code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new mutable list with the elements in order. */
    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** A new ArrayList with the elements in order. */
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** The first element, or null for an empty list. */
    public static <T> T firstOrNull(List<? extends T> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** A new list sorted by the comparator; the input stays as it was. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        List<T> sorted = new ArrayList<>();
        for (T item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }
}
