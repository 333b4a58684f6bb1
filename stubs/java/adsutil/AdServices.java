// Stand-in for Google Mobile Ads' service registry (ads SDK, not served) under the made-up name TaskCallable names; inert, only as a type.
package adsutil;

public final class AdServices {
}
