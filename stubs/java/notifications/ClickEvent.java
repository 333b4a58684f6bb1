// Stand-in for the OneSignal push SDK's notification click event (not rebuilt here; the made-up name the code reads).
package notifications;

public interface ClickEvent {
    Object getNotification();
}
