// Stand-in for an obfuscated Kotlin standard-library helper (TypeIntrinsics) under the name the code imports.
package typecheck;

import kotlin.jvm.internal.TypeIntrinsics;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isMutableSet(Object value) {
        return TypeIntrinsics.isMutableSet(value);
    }
}
