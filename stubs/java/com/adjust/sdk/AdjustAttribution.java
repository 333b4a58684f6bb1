// Stand-in for the Adjust attribution SDK's AdjustAttribution (not rebuilt here): where this install came from.
package com.adjust.sdk;

/**
 * Six values fixed at construction; Adjust's real class also carries creative and clickLabel.
 */
public class AdjustAttribution {
    public final String trackerToken;
    public final String trackerName;
    public final String network;
    public final String campaign;
    public final String adgroup;
    public final String adid;

    public AdjustAttribution(String trackerToken, String trackerName, String network, String campaign, String adgroup, String adid) {
        this.trackerToken = trackerToken;
        this.trackerName = trackerName;
        this.network = network;
        this.campaign = campaign;
        this.adgroup = adgroup;
        this.adid = adid;
    }

    @Override
    public String toString() {
        return "tt:" + trackerToken + " tn:" + trackerName + " net:" + network + " cam:" + campaign
                + " adg:" + adgroup + " adid:" + adid;
    }
}
