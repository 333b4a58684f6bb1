// Stand-in for Firebase Remote Config's fetch handler (Firebase internals, not rebuilt here; made-up name the code uses): "fetching" reads the settings file, stubs/remote-config.json or the file named by the system property remoteconfig.file; no file means no values.
package fetch;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import config.ConfigContainer;

public final class FetchHandler {
    /** Twelve hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;
    public static final String SETTINGS_FILE_PROPERTY = "remoteconfig.file";
    public static final String DEFAULT_SETTINGS_FILE = "stubs/remote-config.json";

    public final Executor executor;
    public final Metadata metadata;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedConfigsCache = new ConfigCache();

    public FetchHandler(Context context, Executor executor) {
        this.executor = executor;
        this.metadata = new Metadata(context.getSharedPreferences("frc_default_firebase_settings", Context.MODE_PRIVATE));
    }

    /** Answers the cached values when they are younger than the interval, else fetches new ones. */
    public Task<FetchResponse> fetchIfCacheExpired(ConfigContainer cached, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        if (cached != null && now - cached.fetchTimeMillis < minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(new FetchResponse(cached, FetchResponse.LOCAL_STORAGE_USED));
        }
        try {
            ConfigContainer fetched = new ConfigContainer(readSettingsFile(), now);
            fetchedConfigsCache.put(fetched);
            metadata.preferences.edit().putLong("last_fetch_time_in_millis", now).commit();
            return Tasks.forResult(new FetchResponse(fetched, FetchResponse.BACKEND_UPDATES_FETCHED));
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(new IllegalStateException("The remote settings could not be fetched", e));
        }
    }

    private static Map<String, String> readSettingsFile() throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        File file = new File(System.getProperty(SETTINGS_FILE_PROPERTY, DEFAULT_SETTINGS_FILE));
        if (!file.isFile()) {
            return values;
        }
        JsonObject settings = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : settings.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull()) {
                continue;
            }
            values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return values;
    }

    /** The stored fetch settings and times. */
    public static final class Metadata {
        public final SharedPreferences preferences;

        Metadata(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    /** The values of the last fetch. */
    public static final class ConfigCache {
        private ConfigContainer container;

        public synchronized Task<ConfigContainer> get() {
            return Tasks.forResult(container);
        }

        public synchronized ConfigContainer peek() {
            return container;
        }

        synchronized void put(ConfigContainer fetched) {
            container = fetched;
        }
    }

    /** What a fetch gave: the values, and whether they came from the file or the cache. */
    public static final class FetchResponse {
        public static final int BACKEND_UPDATES_FETCHED = 0;
        public static final int LOCAL_STORAGE_USED = 2;

        public final ConfigContainer configs;
        public final int status;

        FetchResponse(ConfigContainer configs, int status) {
            this.configs = configs;
            this.status = status;
        }
    }
}
