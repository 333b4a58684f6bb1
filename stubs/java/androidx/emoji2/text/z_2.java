// Stand-in for Firebase Remote Config's settings (Firebase, not rebuilt here; obfuscated name): a is the fetch timeout and b the minimum fetch interval, both in seconds.
package androidx.emoji2.text;

public final class z_2 {
    public long a = 60L;
    public long b = fetch.FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
}
