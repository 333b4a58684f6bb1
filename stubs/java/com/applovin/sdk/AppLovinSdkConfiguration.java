// Stand-in for the AppLovin ad SDK's configuration (not rebuilt here): what initialisation reports.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    private final String countryCode;

    AppLovinSdkConfiguration(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
