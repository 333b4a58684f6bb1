/*
 * Immutable value holding an error body and a message, either of which may be null, with equality
 * and hashing built from both fields.
 */
package app.artwork;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDetails implements Cloneable {
    public final String errorBody;
    public final String message;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone on this Cloneable class copies both field references into the new instance.
        return super.clone();
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorDetails)) {
            return false;
        }
        ErrorDetails errorDetails = (ErrorDetails) other;
        if (!Intrinsics.areEqual(this.errorBody, errorDetails.errorBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, errorDetails.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31 and counts null as 0, so an instance with both fields
        // null hashes to 0.
        return ((this.errorBody == null ? 0 : this.errorBody.hashCode()) * 31) + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public final String toString() {
        // The output reads MBError(errorBody=..., message=...), and null fields print as the text
        // null.
        StringBuilder append = new StringBuilder().append("MBError(errorBody=").append(this.errorBody).append(", message=");
        String str = this.message;
        return append.append(str).append(")").toString();
    }
    public ErrorDetails(String errorBody, String message) {
        this.errorBody = errorBody;
        this.message = message;
    }
}
