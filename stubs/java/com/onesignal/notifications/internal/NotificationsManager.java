// Stand-in for the OneSignal push SDK's notifications manager (not rebuilt here): shows the pushes it receives (receive()) in the status bar when the app may post notifications; open() is what the SDK does when the user opens one.
package com.onesignal.notifications.internal;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import notifications.ClickListener;

public final class NotificationsManager {
    /** The extra of a shown notification that holds the push's additional data (JSON text). */
    public static final String EXTRA_ADDITIONAL_DATA = "onesignal.additionalData";
    private static final String CHANNEL = "fcm_fallback_notification_channel";

    private final List<ClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private String subscriptionId;
    private int shown;

    /** Set when the SDK starts: the app's context and this install's push subscription id. */
    public synchronized void attach(Context context, String subscriptionId) {
        this.context = context;
        this.subscriptionId = subscriptionId;
    }

    /**
     * A push for the subscription id arrived: it is shown in the status bar on the main thread,
     * unless it is for another install or the app may not post notifications.
     */
    public void receive(String subscriptionId, String title, String body, String additionalData) {
        Context context;
        synchronized (this) {
            context = this.context;
            if (context == null || !subscriptionId.equals(this.subscriptionId)) {
                return;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
            Notification notification = new Notification.Builder(context, CHANNEL)
                    .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_more)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .build();
            notification.extras.putString(EXTRA_ADDITIONAL_DATA, additionalData);
            synchronized (this) {
                manager.notify(++shown, notification);
            }
        });
    }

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
