/*
 * Pages through the new walkthrough's four pages and checks the paywall at its end: an unpaid
 * start, close, a paid start and a restore. reachPaywall is the shared path, and each test chooses
 * the store's behaviour with storeTakesPayment or storeHoldsSubscription only after the paywall is
 * up. With the default settings the paywall is FeaturesProPriceTutorialFragment; setting both ids
 * to 2 changes the pages and the paywall.
 */
package com.brabebex.ai.art.generator.tutorial;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.start.RemoteSettings;
import com.brabebex.ai.art.generator.views.activity.tutorial.newWt.TutorialNewFragment;
import com.brabebex.ai.art.generator.views.activity.tutorial.newWt.purchase.features.FeaturesProPriceTutorialFragment;
import com.brabebex.ai.art.generator.views.activity.tutorial.newWt.purchase.splice.SpliceTutorialProFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The new walkthrough (WalkthroughId not 0): four pages, then the paywall TutorialPaywallID names. */
public class NewWalkthroughTest extends WalkthroughSteps {

    /** Launches, pages through the four pages and waits for the paywall's close button (shown after 3 s). */
    private void reachPaywall() {
        launch();
        for (int page = 0; page < 4; page++) {
            // Every one of the four pages must be a TutorialNewFragment when Continue is tapped.
            assertNotNull(fragment(TutorialNewFragment.class));
            click(R.id.btTutorialNewContinue);
        }
        idleFor(3000);
    }

    @Test
    public void pagesThroughToThePlanList() {
        launch();
        assertTrue(texts().contains(app.getString(R.string.share_a_moment_with_anyone)));
        click(R.id.btTutorialNewContinue);
        assertTrue(texts().contains(app.getString(R.string.meet_your_future_baby)));
        click(R.id.btTutorialNewContinue);
        click(R.id.btTutorialNewContinue);
        click(R.id.btTutorialNewContinue);
        assertNotNull(fragment(FeaturesProPriceTutorialFragment.class));
        // The price text must appear on the plan list.
        assertTrue(texts().contains("$4.99"));
    }

    @Test
    public void otherIdsShowTheSecondPagesAndThePriceSwitch() throws Exception {
        RemoteSettings.use(settings -> {
            // Both ids are set as strings at the top level of the settings.
            settings.addProperty("walkthroughIdAndroid", "2");
            settings.addProperty("tutorialPaywallIDAndroid", "2");
        });
        launch();
        assertTrue(texts().contains(app.getString(R.string.experience_yourself_in_every_reality_every_style_endless_possibilities_at_your_fingertips)));
        for (int page = 0; page < 4; page++) {
            click(R.id.btTutorialNewContinue);
        }
        assertNotNull(fragment(SpliceTutorialProFragment.class));
    }

    @Test
    public void startAnswersUnpaid() {
        reachPaywall();
        // With the store left as is, start must fail: no premium, no server transaction, the error
        // shown, and the paywall still up.
        click(R.id.btFeaturesProStart);
        assertFalse(premium());
        assertTrue(server.transactions().isEmpty());
        // The texts are joined because the error name may sit inside a longer message.
        assertTrue(String.join(" ", texts()).contains("PurchaseNotAllowedError"));
        assertNotNull(fragment(FeaturesProPriceTutorialFragment.class));
    }

    @Test
    public void closeLeadsHome() {
        reachPaywall();
        click(R.id.ivFeaturesProClose);
        assertEquals("MainActivity", onScreen(top()));
    }

    @Test
    public void paidStartMakesTheUserPro() {
        reachPaywall();
        // The paying store is installed after the paywall is up and before start is tapped.
        storeTakesPayment();
        click(R.id.btFeaturesProStart);
        assertTrue(premium());
        // The first recorded transaction must be a successful subscription.
        assertEquals("subscription", server.transactions().get(0).type());
        assertEquals("success", server.transactions().get(0).status());
        assertEquals("MainActivity", onScreen(top()));
    }

    @Test
    public void restoreFindsTheSubscriptionAndLeadsHome() {
        reachPaywall();
        storeHoldsSubscription();
        click(R.id.tvProRestore);
        assertTrue(premium());
        assertEquals("MainActivity", onScreen(top()));
    }
}
