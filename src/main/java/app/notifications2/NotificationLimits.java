/*
 * Singleton exposing a fixed maximum of 49 notifications; the private constructor makes INSTANCE
 * its only object.
 */
package app.notifications2;

public final class NotificationLimits {
    public static final NotificationLimits INSTANCE = new NotificationLimits();
    private static final int maxNumberOfNotifications = 49;

    private NotificationLimits() {
    }

    public final int getMaxNumberOfNotifications() {
        return maxNumberOfNotifications;
    }
}
