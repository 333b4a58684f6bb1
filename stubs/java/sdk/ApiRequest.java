// Stand-in for the Facebook SDK's GraphRequest (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package sdk;

import android.os.Bundle;
import bridge.SettingsCallback;

public final class ApiRequest {
    public final Object accessToken;
    public final String graphPath;
    public final Bundle parameters;
    public final HttpMethod method;
    public final SettingsCallback callback;

    public ApiRequest(Object accessToken, String graphPath, Bundle parameters, HttpMethod method,
            SettingsCallback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.method = method;
        this.callback = callback;
    }

    /** The SDK's network layer is not here, so no request is sent. */
    public void executeAsync() {
    }
}
