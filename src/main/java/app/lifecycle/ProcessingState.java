/*
 * Holds flags that describe how a received payload was handled; all three start false.
 */
package app.lifecycle;

public final class ProcessingState {
    private boolean isDeniedByLifecycleCallback;
    private boolean isOneSignalPayload;
    private boolean isWorkManagerProcessing;

    /**
     * True when the payload is not a OneSignal payload, a lifecycle callback denied it, or
     * WorkManager is handling it; with every flag false the result is true, because
     * isOneSignalPayload is false.
     */
    public final boolean isProcessed() {
        return !this.isOneSignalPayload || this.isDeniedByLifecycleCallback || this.isWorkManagerProcessing;
    }

    public final boolean isWorkManagerProcessing() {
        return this.isWorkManagerProcessing;
    }

    public final void setDeniedByLifecycleCallback(boolean isDeniedByLifecycleCallback) {
        this.isDeniedByLifecycleCallback = isDeniedByLifecycleCallback;
    }

    public final void setOneSignalPayload(boolean isOneSignalPayload) {
        this.isOneSignalPayload = isOneSignalPayload;
    }

    public final void setWorkManagerProcessing(boolean isWorkManagerProcessing) {
        this.isWorkManagerProcessing = isWorkManagerProcessing;
    }
}
