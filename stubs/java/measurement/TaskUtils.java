// Stand-in for Firebase measurement's service core (Firebase, not served) under the made-up name TaskCallable's kinds 5 to 7 use; inert: nothing in the app builds one.
package measurement;

import android.os.Bundle;

import java.util.HashMap;
import java.util.UUID;

public final class TaskUtils {
    public MeasurementStore store = new MeasurementStore();

    private final HashMap<String, ConsentState> consents = new HashMap<>();
    private final HashMap<String, Identity> identities = new HashMap<>();
    private final Log log = new Log();

    /** Nothing to wait for: the store is ready once built. */
    public void checkReady() {
    }

    public static void requireInitialized(MeasurementStore store) {
        if (store == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The app's default event parameters; there are none. */
    public Bundle getBundle(String appId) {
        return new Bundle();
    }

    /** The consent stored for appId; everything is granted until something is stored. */
    public ConsentState getConsentState(String appId) {
        ConsentState state = consents.get(appId);
        return state != null ? state : ConsentState.parse(100, null);
    }

    /** The app's instance identity, made on first use. */
    public synchronized Identity getIdentity(AppRecord record) {
        Identity identity = identities.get(record.appId);
        if (identity == null) {
            identity = new Identity(UUID.randomUUID().toString().replace("-", ""));
            identities.put(record.appId, identity);
        }
        return identity;
    }

    public Log logger() {
        return log;
    }

    public static final class Identity {
        private final String appInstanceId;

        Identity(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }

    public static final class Log {
        public final Level verbose = new Level(android.util.Log.VERBOSE);
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            android.util.Log.println(priority, "FA", message);
        }
    }
}
