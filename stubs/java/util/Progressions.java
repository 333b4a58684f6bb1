// Stand-in for the Kotlin standard library's getProgressionLastElement.
package util;

public final class Progressions {
    private Progressions() {
    }

    /** The last value a progression from start to end by step (step > 0) reaches. */
    public static int getProgressionLastElement(int start, int end, int step) {
        if (start >= end) {
            return end;
        }
        return end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
    }
}
