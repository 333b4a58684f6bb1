// Stand-in for the Kotlin standard library's ArraysKt.copyOfRange.
package collections;

import java.util.Arrays;

public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    /** A copy of the bytes from fromIndex (inclusive) to toIndex (exclusive). */
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }
}
