package com.applovin.impl.sdk;

import app.artwork.DeviceRequests;
import app.events.EventHub;
import app.events.TabChangeEvent;

import kotlin.Unit;

/**
 * The app's merged follow-up tasks that the paywalls post on the main looper once a subscription is
 * active (ProPurchaseDialog kinds 17 to 21, PremiumFeaturesDialog 22 to 26; ProFragment and
 * RenraRiaDialogFragment post 17, 19 and 20). Kinds 19 and 24 load the credit count again, since a
 * subscription changes it; every other kind posts a TabChangeEvent, on which the open screens read
 * the premium state again.
 */
public final class y implements Runnable {
    public final int kind;

    public y(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
            case 24:
                DeviceRequests.loadCreditCount(() -> Unit.INSTANCE);
                return;
            default:
                EventHub.send(new TabChangeEvent());
        }
    }
}
