// Stand-in for an AppLovin SDK internal (ads SDK, not in this build), named by app.dispatch.ActionDispatcher.apply: ad getters; this build has no ad data, so every getter gives null; only the members that file uses.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.y4_2;

public final class b_2 {
    private b_2() {
    }

    public static Object A(y4_2 ad) {
        return null;
    }

    public static Object E(y4_2 ad) {
        return null;
    }

    public static Object G(y4_2 ad) {
        return null;
    }

    public static Object u(y4_2 ad) {
        return null;
    }

    public static Object v(y4_2 ad) {
        return null;
    }

    public static Object w(y4_2 ad) {
        return null;
    }

    public static Object y(y4_2 ad) {
        return null;
    }
}
