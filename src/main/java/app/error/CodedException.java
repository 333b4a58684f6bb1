package app.error;

import checks.Checks;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        Checks.checkNotEmpty("Provided message must not be empty.", message);
        this.code = code;
    }

    /**
     * This constructor always sets code 13. The message check runs after super, so an empty
     * message throws from here.
     */
    public CodedException(String message, Throwable cause) {
        super(message, cause);
        Checks.checkNotEmpty("Provided message must not be empty.", message);
        this.code = 13;
    }
}
