// Stand-in for an AppLovin SDK internal (ads SDK, not in this build), named by app.dispatch.ActionDispatcher.apply: native ad getter; this build has no ad data, so every getter gives null; only the members that file uses.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.y4_2;

public final class AppLovinNativeAdImpl {
    private AppLovinNativeAdImpl() {
    }

    public static Object u(y4_2 ad) {
        return null;
    }
}
