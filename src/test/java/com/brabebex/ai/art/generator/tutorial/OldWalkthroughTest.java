/*
 * Runs the old walkthrough (an effect, photos, the progress screen) to its paywall by two routes
 * and checks the paywall's buttons. reachPaywallWithExamples takes the first effect with both
 * example photos and lets progress move on without a tap; reachPaywallWithMyPhoto takes the second
 * effect with a gallery photo and taps See result. The id argument picks the paywall: 1 leads to
 * TutorialPurchaseFragment and 2 to TutorialSplicePurchaseFragment.
 */
package com.brabebex.ai.art.generator.tutorial;

import app.artwork.ArtworkManager;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.views.activity.tutorial.old.progress.TutorialProgressFragment;
import com.brabebex.ai.art.generator.views.activity.tutorial.old.purhase.TutorialPurchaseFragment;
import com.brabebex.ai.art.generator.views.activity.tutorial.old.purhase.TutorialSplicePurchaseFragment;
import com.brabebex.ai.art.generator.views.activity.tutorial.old.start.TutorialStartFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The old walkthrough (WalkthroughId 0): an effect, photos, the pretend progress, then the paywall. */
public class OldWalkthroughTest extends WalkthroughSteps {

    /** Kissing with both example photos, Create, and the progress screen moving on by itself. */
    private void reachPaywallWithExamples() throws Exception {
        oldWalkthroughEffects("1");
        pickEffect(0);
        click(R.id.ivTutorialMultiPhotoExampleOne);
        click(R.id.ivTutorialMultiPhotoExampleTwo);
        click(R.id.btTutorialMultiPhotoCreate);
        assertNotNull(fragment(TutorialProgressFragment.class));
        // Ten seconds cover the progress screen moving on by itself, and idle() then runs whatever
        // that move posted.
        idleFor(10_000);
        idle();
    }

    /** Bring to life with a photo from the gallery, Create, and See result once it shows (after 3 s). */
    private void reachPaywallWithMyPhoto(String tutorialPaywallId) throws Exception {
        oldWalkthroughEffects(tutorialPaywallId);
        pickEffect(1);
        click(R.id.clTutorialSinglePhotoContainer);
        pickPhotoFromGallery();
        click(R.id.btTutorialSinglePhotoCreate);
        // See result must not be shown yet; it appears only after the 3 s wait.
        assertNull(find(R.id.btTutorialProgressSeeResult));
        idleFor(3000);
        click(R.id.btTutorialProgressSeeResult);
    }

    @Test
    public void examplePhotosReachThePlanListByThemselves() throws Exception {
        reachPaywallWithExamples();
        assertNotNull(fragment(TutorialPurchaseFragment.class));
        assertTrue(texts().contains(app.getString(R.string.start_free_trial)));
    }

    @Test
    public void myPhotoAndSeeResultReachThePriceSwitch() throws Exception {
        reachPaywallWithMyPhoto("2");
        assertNotNull(fragment(TutorialSplicePurchaseFragment.class));
        // The wait gives the paywall's close button time to show before it is tapped.
        idleFor(3000);
        click(R.id.ivTutorialRenraRiaClose);
        assertEquals("MainActivity", onScreen(top()));
    }

    @Test
    public void startAnswersUnpaid() throws Exception {
        reachPaywallWithExamples();
        // The count is taken just before the tap, so only transactions caused by start are
        // compared.
        int transactions = server.transactions().size();
        click(R.id.btTutorialPurchaseStart);
        assertFalse(premium());
        assertEquals(transactions, server.transactions().size());
        assertTrue(String.join(" ", texts()).contains("PurchaseNotAllowedError"));
    }

    @Test
    public void closeLeadsHome() throws Exception {
        reachPaywallWithExamples();
        idleFor(3000);
        // The extra wait gives the close button time to show.
        click(R.id.ivTutorialPurchaseClose);
        assertEquals("MainActivity", onScreen(top()));
        // The closed paywall no longer hears creations, which would end on its missing activity.
        assertFalse(ArtworkManager.INSTANCE.getListeners().stream().anyMatch(l -> l instanceof TutorialPurchaseFragment));
    }

    @Test
    public void restoreFindsTheSubscriptionAndLeadsHome() throws Exception {
        reachPaywallWithExamples();
        storeHoldsSubscription();
        click(R.id.tvTutorialPurchaseRestore);
        assertTrue(premium());
        assertEquals("MainActivity", onScreen(top()));
    }

    @Test
    public void paidStartMakesTheUserProAndCreatesTheArtwork() throws Exception {
        reachPaywallWithMyPhoto("1");
        storeTakesPayment();
        // The count taken here is the index of the first transaction that start records.
        int transactions = server.transactions().size();
        click(R.id.btTutorialPurchaseStart);
        assertTrue(premium());
        assertEquals("subscription", server.transactions().get(transactions).type());
        // The create request is sent asynchronously, so the test polls until the server has one.
        waitUntil("the tutorial artwork", () -> !server.creates().isEmpty());
        JsonObject create = server.creates().get(0);
        assertEquals(26, create.get("id").getAsInt());
        // One url matches the single photo picked from the gallery.
        assertEquals(1, create.getAsJsonArray("urls").size());
        waitUntil("the main screen", () -> "MainActivity".equals(onScreen(top())));
    }
}
