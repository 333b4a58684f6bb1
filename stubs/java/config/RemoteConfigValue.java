// Stand-in for a Firebase Remote Config value (Firebase, not rebuilt here): the raw string and where it came from, read as the type asked for.
package config;

import java.util.regex.Pattern;

/**
 * Unlike Firebase's value, there is no asByteArray reader.
 */
public final class RemoteConfigValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final String rawValue;
    public final int source;

    RemoteConfigValue(String rawValue, int source) {
        this.rawValue = rawValue;
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public String asString() {
        if (source == RemoteConfigSource.VALUE_SOURCE_STATIC) {
            return "";
        }
        return rawValue;
    }

    public boolean asBoolean() {
        if (source == RemoteConfigSource.VALUE_SOURCE_STATIC) {
            return false;
        }
        String value = rawValue.trim();
        if (TRUE.matcher(value).matches()) {
            return true;
        }
        if (FALSE.matcher(value).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }

    public long asLong() {
        if (source == RemoteConfigSource.VALUE_SOURCE_STATIC) {
            return 0L;
        }
        String value = rawValue.trim();
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    public double asDouble() {
        if (source == RemoteConfigSource.VALUE_SOURCE_STATIC) {
            return 0.0d;
        }
        String value = rawValue.trim();
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
        }
    }
}
