/*
 * Holds three immutable logging settings: a library name, an enable flag and an event type. They
 * are compared and hashed by value and printed in a readable form.
 */
package app.collections;

public final class MLKitLoggingOptions {
    public final boolean enableFirelog;
    public final int firelogEventType;
    public final String libraryName;

    public MLKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MLKitLoggingOptions) {
            MLKitLoggingOptions mLKitLoggingOptions = (MLKitLoggingOptions) obj;
            // libraryName is dereferenced without a null check. A null name makes equals and
            // hashCode throw NullPointerException.
            if (this.libraryName.equals(mLKitLoggingOptions.libraryName) && this.enableFirelog == mLKitLoggingOptions.enableFirelog && this.firelogEventType == mLKitLoggingOptions.firelogEventType) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The fields are mixed with the odd multiplier 1000003, using int overflow. The flag
        // contributes 1231 when true and 1237 when false. For example, two options that differ
        // only in the flag get different hashes from that term, while equal objects always produce
        // the same value.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MLKitLoggingOptions{libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", enableFirelog=");
        stringBuilder.append(this.enableFirelog);
        stringBuilder.append(", firelogEventType=");
        stringBuilder.append(this.firelogEventType);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
