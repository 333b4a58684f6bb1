/*
 * Reacts to a notification tap whose additional data holds a "historyId": it flags history as
 * active in NotificationState, stores the id there and emits an AnalyticsEvent on EventHub.relay.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;
import com.onesignal.notifications.internal.f_2;

import org.json.JSONObject;

import app.events.AnalyticsEvent;
import app.events.EventHub;
import state.NotificationState;

import notifications.ClickEvent;
import notifications.ClickListener;

public final class NotificationClickHandler implements ClickListener {

    @Override
    public final void onClick(ClickEvent clickEvent) {
        Intrinsics.checkNotNullParameter(clickEvent, "event");
        try {
            f_2 clickImpl = (f_2) clickEvent;
            if (clickImpl.getNotification().getAdditionalData() != null) {
                JSONObject additionalData = clickImpl.getNotification().getAdditionalData();
                // JSONObject.get throws JSONException when the key is absent, so a notification
                // without historyId ends in the empty catch below, not in the null branch.
                if ((additionalData != null ? additionalData.get("historyId") : null) != null) {
                    NotificationState.historyActive = true;
                    JSONObject additionalData1 = clickImpl.getNotification().getAdditionalData();
                    Object historyId = additionalData1 != null ? additionalData1.get("historyId") : null;
                    // Only an Integer is kept; a value sent as the string "42" stores null while
                    // historyActive is still set to true.
                    NotificationState.historyId = historyId instanceof Integer ? (Integer) historyId : null;
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                    EventHub.relay.emit(analyticsEvent);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
