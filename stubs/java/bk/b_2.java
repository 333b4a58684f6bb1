// Stand-in for the OneSignal push SDK's entry point (not rebuilt here; obfuscated name bk.b_2): initialised with the app's context it gives this install a push subscription id and shows the pushes sent to it; it sends nothing.
package bk;

import android.content.Context;

import com.onesignal.notifications.internal.NotificationsManager;
import com.onesignal.user.internal.UserManager;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private final zk.a_2 debug = new zk.a_2();
    private final NotificationsManager notifications = new NotificationsManager();
    private final UserManager user = new UserManager();
    private Context context;
    private String appId;

    private b_2() {
    }

    /** The SDK (OneSignal's shared instance). */
    public static b_2 a() {
        return INSTANCE;
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    public yk.a_2 getDebug() {
        return debug;
    }

    public synchronized boolean initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        user.getPushSubscription().subscribe();
        notifications.attach(this.context, user.getPushSubscription().getId());
        return true;
    }

    public synchronized boolean isInitialized() {
        return context != null;
    }

    public NotificationsManager getNotifications() {
        return notifications;
    }

    public UserManager getUser() {
        return user;
    }
}
