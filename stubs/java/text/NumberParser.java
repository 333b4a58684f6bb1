// Stand-in for the Kotlin standard library's toIntOrNull.
package text;

public final class NumberParser {
    private NumberParser() {
    }

    /** The decimal number in the text, or null when it is not one. */
    public static Integer toIntOrNull(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException notANumber) {
            return null;
        }
    }
}
