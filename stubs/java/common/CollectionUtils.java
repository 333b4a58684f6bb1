// Stand-in for an obfuscated Kotlin standard-library helper (CollectionsKt) under the name the code imports.
package common;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> copyOf(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
