// Stand-in for a library's null check (ML Kit logging, library internals) under the made-up name that the logging encoders in app.collections use.
package support;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
