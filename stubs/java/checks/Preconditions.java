// Stand-in for a Kotlin standard-library string helper.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    /** The message followed by the number, for an exception text. */
    public static String concat(String message, int value) {
        return message + value;
    }
}
