// Stand-in for the OneSignal push SDK's notifications manager (not rebuilt here): holds the app's click listeners; open() is what the SDK does when the user opens a notification.
package com.onesignal.notifications.internal;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import notifications.ClickListener;

public final class NotificationsManager {
    private final List<ClickListener> clickListeners = new CopyOnWriteArrayList<>();

    public void addClickListener(ClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeClickListener(ClickListener listener) {
        clickListeners.remove(listener);
    }

    /** The user opened a notification: every click listener hears of it on the main thread. */
    public void open(String title, String body, JSONObject additionalData) {
        f_2 event = new f_2(new e_2(title, body, additionalData));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ClickListener listener : clickListeners) {
                listener.onClick(event);
            }
        });
    }
}
