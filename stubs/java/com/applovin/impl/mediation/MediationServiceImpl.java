// Stand-in for an AppLovin SDK internal (ads SDK, not rebuilt here): the mediation service; this build
// mediates no networks, so showing a mediated ad does nothing.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.mediation.ads.a_2.a_3;
import com.applovin.impl.w2_2;

public final class MediationServiceImpl {
    public static void a(MediationServiceImpl service, w2_2 config, g_2 ad, Activity activity, a_3 listener) {
    }
}
