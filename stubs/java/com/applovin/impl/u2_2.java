// Stand-in for an AppLovin SDK internal (ads SDK, not in this build), named by app.dispatch.ActionDispatcher.apply: ad getters; this build has no ad data, so every getter gives null; only the members that file uses.
package com.applovin.impl;

public final class u2_2 {
    private u2_2() {
    }

    public static Object t(y4_2 ad) {
        return null;
    }

    public static Object u(y4_2 ad) {
        return null;
    }

    public static Object v(y4_2 ad) {
        return null;
    }

    public static Object x(y4_2 ad) {
        return null;
    }

    public static Object y(y4_2 ad) {
        return null;
    }

    public static Object z(y4_2 ad) {
        return null;
    }
}
