// Stand-in for Firebase Remote Config's settings builder (Firebase, not rebuilt here; made-up name the code uses).
package config;

public final class SettingsBuilder extends yf.g_2 {
    public long getMinimumFetchInterval() {
        return a;
    }

    public void setMinimumFetchInterval(long seconds) {
        a = seconds;
    }
}
