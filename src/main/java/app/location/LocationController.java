/*
 * Declares a location source that manages handler subscriptions, reports whether any exist,
 * exposes the last Location, and has start and stop calls that take a continuation.
 */
package app.location;

import android.location.Location;

import com.onesignal.common.events.i_2;

import wo.f_2;

public interface LocationController extends i_2 {
    @Override
    public boolean getHasSubscribers();
    @Override
    public void subscribe(Object handler);
    @Override
    public void unsubscribe(Object handler);
    public Location getLastLocation();
    public Object start(f_2 continuation);
    public Object stop(f_2 continuation);
}
