// Stand-in for the OneSignal push SDK's received notification (not rebuilt here; obfuscated name): its title, body and the app's extra data.
package com.onesignal.notifications.internal;

import org.json.JSONObject;

public final class e_2 {
    private final String title;
    private final String body;
    private final JSONObject additionalData;

    public e_2(String title, String body, JSONObject additionalData) {
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
