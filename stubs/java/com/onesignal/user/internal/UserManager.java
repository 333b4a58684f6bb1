// Stand-in for the OneSignal push SDK's user manager (not rebuilt here): the install's push subscription.
package com.onesignal.user.internal;

public final class UserManager {
    private final PushSubscription pushSubscription = new PushSubscription();

    public PushSubscription getPushSubscription() {
        return pushSubscription;
    }
}
