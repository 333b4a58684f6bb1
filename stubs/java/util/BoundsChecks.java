// Stand-in for okio's checkOffsetAndCount.
package util;

public final class BoundsChecks {
    private BoundsChecks() {
    }

    /** Throws when offset and count do not lie within size. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
