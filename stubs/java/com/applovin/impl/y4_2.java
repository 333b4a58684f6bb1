// Stand-in for an AppLovin SDK internal (ads SDK, not in this build), named by app.dispatch.ActionDispatcher.apply: an ad's data; only the members that file uses.
package com.applovin.impl;

public final class y4_2 {
}
