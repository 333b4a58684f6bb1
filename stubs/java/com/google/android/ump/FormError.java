// Stand-in for Google's User Messaging Platform (consent SDK, not in this build) FormError, named by app.dispatch3.DispatchWrapper's onConsentFormLoadFailure; only the members that file uses.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
