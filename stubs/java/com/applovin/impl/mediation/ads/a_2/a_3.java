// Stand-in for an AppLovin SDK internal (ads SDK, not rebuilt here): a mediated ad listener.
package com.applovin.impl.mediation.ads.a_2;

public final class a_3 {
}
