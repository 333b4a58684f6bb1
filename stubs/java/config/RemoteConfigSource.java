// Stand-in for Firebase Remote Config (Firebase, not rebuilt here; made-up name the code uses): values are fetched from a settings file (stubs/remote-config.json, or the file named by the system property remoteconfig.file) and read once activated; a key the file lacks reads as the static default.
package config;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import fetch.FetchHandler;

public final class RemoteConfigSource {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final FetchHandler fetchHandler;

    private volatile ConfigContainer activeConfigs;

    RemoteConfigSource(Context context) {
        this.fetchHandler = new FetchHandler(context, executor);
    }

    /** Stores the fetch settings (timeout and minimum fetch interval). */
    public void setConfigSettings(androidx.emoji2.text.z_2 settings) {
        fetchHandler.metadata.preferences.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
    }

    /** Makes the last fetched values the ones read; true when they differ from those read before. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchHandler.fetchedConfigsCache.peek();
        if (fetched == null || fetched.equals(activeConfigs)) {
            return Tasks.forResult(false);
        }
        activeConfigs = fetched;
        return Tasks.forResult(true);
    }

    public RemoteConfigValue get(String key) {
        ConfigContainer active = activeConfigs;
        String value = active == null ? null : active.values.get(key);
        if (value != null) {
            return new RemoteConfigValue(value, VALUE_SOURCE_REMOTE);
        }
        return new RemoteConfigValue(null, VALUE_SOURCE_STATIC);
    }

    public Map<String, String> getAll() {
        ConfigContainer active = activeConfigs;
        return active == null ? Collections.emptyMap() : Collections.unmodifiableMap(active.values);
    }
}
