/*
 * A checked exception that carries an int code alongside a message that must not be empty.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        // checkNotEmpty throws IllegalArgumentException for a null or empty message.
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.code = code;
    }

    public CodedException(String message, Throwable cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        // This constructor always uses code 13.
        this.code = 13;
    }
}
