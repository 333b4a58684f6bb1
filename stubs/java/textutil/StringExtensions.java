// Stand-in for the Kotlin standard library's lastIndex.
package textutil;

public final class StringExtensions {
    private StringExtensions() {
    }

    /** The index of the last character; -1 for an empty text. */
    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }
}
