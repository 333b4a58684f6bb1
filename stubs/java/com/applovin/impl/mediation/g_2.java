// Stand-in for an AppLovin SDK internal (ads SDK, not rebuilt here): a mediated ad.
package com.applovin.impl.mediation;

public final class g_2 {
}
