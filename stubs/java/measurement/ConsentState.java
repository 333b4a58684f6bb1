// Stand-in for Firebase measurement's consent settings (Firebase, not served) under the made-up name TaskCallable's kind 7 reads; inert.
package measurement;

public final class ConsentState {
    private final String settings;

    private ConsentState(String settings) {
        this.settings = settings;
    }

    /**
     * Reads "G1" followed by one character per ConsentType: '0' denies that type, anything else
     * (or nothing) grants it. A null string grants everything.
     */
    public static ConsentState parse(int priority, String settings) {
        return new ConsentState(settings);
    }

    public boolean isGranted(ConsentType type) {
        int index = 2 + type.ordinal();
        return settings == null || !settings.startsWith("G1") || settings.length() <= index || settings.charAt(index) != '0';
    }
}
