// Stand-in for Firebase Remote Config's settings builder (Firebase, not rebuilt here; obfuscated name yf.g_2): a is the minimum fetch interval in seconds.
package yf;

public class g_2 {
    public long a = fetch.FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
}
