// Stand-in for Google Mobile Ads' click-signals source (ads SDK, not served) under the made-up name TaskCallable's kind 4 casts to; inert, nothing implements it.
package adsignals;

public interface ClickSignalsBridge {
    String getClickSignals(String data);
}
