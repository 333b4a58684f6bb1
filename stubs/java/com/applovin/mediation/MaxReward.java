// Stand-in for the AppLovin MAX reward (not rebuilt here): what a watched rewarded ad grants.
package com.applovin.mediation;

public interface MaxReward {
    String DEFAULT_LABEL = "";
    int DEFAULT_AMOUNT = 0;

    String getLabel();

    int getAmount();
}
