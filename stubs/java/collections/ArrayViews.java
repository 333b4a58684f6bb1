// Stand-in for an obfuscated Kotlin standard-library helper (ArraysKt.asList) under the name the code imports.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayViews {
    private ArrayViews() {
    }

    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }
}
