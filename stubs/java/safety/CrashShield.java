// Stand-in for the Facebook SDK's CrashShieldHandler (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package safety;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashShield {
    private static final Set<Class<?>> disabled = Collections.synchronizedSet(new HashSet<>());

    private CrashShield() {
    }

    /** A class is switched off once it has thrown. */
    public static boolean isDisabled(Class<?> owner) {
        return disabled.contains(owner);
    }

    public static void handle(Class<?> owner, Throwable error) {
        disabled.add(owner);
    }
}
