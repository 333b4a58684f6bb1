// Stand-in for the OneSignal push SDK's notification click event (not rebuilt here; obfuscated name): the notification the user opened.
package com.onesignal.notifications.internal;

public final class f_2 implements notifications.ClickEvent {
    private final e_2 notification;

    public f_2(e_2 notification) {
        this.notification = notification;
    }

    @Override
    public e_2 getNotification() {
        return notification;
    }
}
