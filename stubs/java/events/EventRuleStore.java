// Stand-in for the Facebook SDK's event deactivation rules (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package events;

import java.util.ArrayList;
import java.util.List;

public final class EventRuleStore {
    public static final EventRuleStore INSTANCE = new EventRuleStore();
    public static boolean enabled;
    public static final List<Object> rules = new ArrayList<>();

    private EventRuleStore() {
    }

    /** The SDK's rule settings are not here, so nothing is loaded. */
    public void load() {
    }
}
