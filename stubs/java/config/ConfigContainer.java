// Stand-in for Firebase Remote Config's fetched-values container (Firebase internals, not rebuilt here): the values of one fetch and when it was made.
package config;

import java.util.Collections;
import java.util.Map;

public final class ConfigContainer {
    public final Map<String, String> values;
    public final long fetchTimeMillis;

    public ConfigContainer(Map<String, String> values, long fetchTimeMillis) {
        this.values = Collections.unmodifiableMap(values);
        this.fetchTimeMillis = fetchTimeMillis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigContainer && values.equals(((ConfigContainer) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
