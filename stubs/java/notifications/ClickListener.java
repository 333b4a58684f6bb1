// Stand-in for the OneSignal push SDK's notification click listener (not rebuilt here; the made-up name the code implements).
package notifications;

public interface ClickListener {
    void onClick(ClickEvent event);
}
