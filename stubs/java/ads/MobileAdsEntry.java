// Stand-in for Google Mobile Ads' initializer entry (ads SDK, not in this build), named by app.dispatch3.DispatchWrapper's getInitializers; only the members that file uses.
package ads;

public final class MobileAdsEntry {
}
