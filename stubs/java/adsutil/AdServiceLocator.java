// Stand-in for Google Mobile Ads' service locator (ads SDK, not served) under the made-up name TaskCallable reads; inert.
package adsutil;

public final class AdServiceLocator {
    public static final AdServices services = new AdServices();

    private AdServiceLocator() {
    }
}
