// Stand-in for the AppLovin MAX ad description (not rebuilt here): the ad unit and format of a served ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();
}
