// Stand-in for the Facebook SDK's Logger (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package internal;

import sdk.LoggerCompanion;

public final class SdkLogger {
    public static final LoggerCompanion COMPANION = new LoggerCompanion();

    private SdkLogger() {
    }
}
