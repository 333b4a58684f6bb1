// Stand-in for the Facebook SDK's parameter deactivation rules (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package events;

import java.util.ArrayList;
import java.util.List;

public final class ParamRuleStore {
    public static final ParamRuleStore INSTANCE = new ParamRuleStore();
    public static boolean enabled;
    public static final List<Object> rules = new ArrayList<>();
    public static final List<Object> params = new ArrayList<>();

    private ParamRuleStore() {
    }

    /** The SDK's rule settings are not here, so nothing is loaded. */
    public void load() {
    }
}
