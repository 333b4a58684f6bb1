package common;

import app.artwork.ErrorDetails;

/**
 * Fills in the error the app shows when a failed call says nothing usable about itself.
 */
public final class ErrorDefaults {
    private ErrorDefaults() {
    }

    /**
     * The given details, or the generic "Technical Error" when there are none or they carry
     * neither an error name nor a message.
     */
    public static ErrorDetails resolve(ErrorDetails details) {
        if (details == null || (details.errorBody == null && details.message == null)) {
            return new ErrorDetails("Technical Error", "Technical Error");
        }
        return details;
    }
}
