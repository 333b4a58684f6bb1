// Stand-in for the OneSignal push SDK's push subscription (not rebuilt here): its id is made when the SDK starts, empty before.
package com.onesignal.user.internal;

import java.util.UUID;

public final class PushSubscription {
    private volatile String id = "";

    public synchronized void subscribe() {
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
        }
    }

    public String getId() {
        return id;
    }
}
