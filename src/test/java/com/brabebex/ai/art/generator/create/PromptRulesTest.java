/*
 * Checks the refusals the prompt screen makes before a creation reaches the server, and the
 * messages shown afterwards. openTextToImage sets the daily rewarded-ad limit before the style
 * opens and subscribes to the view model's onFailed stream, so each refusal message lands in
 * refusals in order; creates() lists what the server received. Credit counts are changed on the
 * server and reloaded through DeviceRequests.loadCreditCount, and a wait on its fields makes sure
 * the new count arrived before the next tap. One test replaces the store with a Pro subscriber,
 * and the store is reset after every test.
 */
package com.brabebex.ai.art.generator.create;

import com.brabebex.ai.art.generator.R;
import com.revenuecat.purchases.BillingStore;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.StandInProducts;
import com.revenuecat.purchases.StandInStore;
import com.revenuecat.purchases.StorePurchaseResult;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import android.os.Looper;
import android.view.View;

import app.artwork.DeviceRequests;
import app.state.GenerationFlags;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment;
import app.ui.credit.CreditDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The prompt screen's checks before it creates (PromtEventHandler 0, validatePrompt, onCreateClick). */
public class PromptRulesTest extends CreateFlow {
    /**
     * Refusal messages in emission order; tests index into it, so an unexpected extra refusal
     * shifts every later index.
     */
    private final List<String> refusals = new ArrayList<>();

    @After
    public void unpaid() {
        // Puts the store back after each test, so the Pro store of one test does not carry into
        // the next.
        StandInStore.reset();
    }

    /** The prompt screen of the text style, with the given daily limit of rewarded-ad creates. */
    private void openTextToImage(int dailyAds) {
        launchMain();
        // Set before the style opens, because the ad buttons' visibility is checked right after
        // opening.
        dailyAdLimit(dailyAds);
        openStyle("Text to Image");
        promptScreen().getViewModel().getOnFailed().subscribe(refusals::add);
    }

    private void tapCreate() {
        press(createButton());
        // One second of idling lets a refusal or a request settle before the assertions.
        idleFor(1000);
    }

    @Test
    public void promptAndRunningImageAndFreeCreditsAreChecked() {
        server.setJobDelayMillis(10_000);
        openTextToImage(0);
        // With a daily limit of 0 the ad buttons stay hidden.
        assertEquals(View.GONE, promptBinding().llPromtAdButtons.getVisibility());

        tapCreate();
        // An empty prompt gives the first refusal, at index 0.
        assertEquals(List.of(app.getString(R.string.please_enter_promt)), refusals);
        type("a nude statue");
        tapCreate();
        assertEquals(app.getString(R.string.banned_text_info), refusals.get(1));
        // The banned prompt is refused before any request, so the server got nothing.
        assertTrue(creates().isEmpty());

        type("a statue in a park");
        tap(createButton(), "the first create", () -> creates().size() == 1);
        // The 10 s job delay keeps this flag set while the next tap is checked.
        waitUntil("the image in progress", () -> GenerationFlags.INSTANCE.isImageInProgress());
        tapCreate();
        // A running image gives the third refusal, at index 2.
        assertEquals(app.getString(R.string.your_image_is_in_progress_you_can_still_create_ai_videos), refusals.get(2));

        // A user without Pro needs free credits for the image; below its cost the tap does nothing.
        server.setCredits(DEVICE_ID, 0, 0, 1);
        DeviceRequests.loadCreditCount(() -> null);
        // Waits until DeviceRequests shows the reloaded count, so the tap below sees the new
        // credits.
        waitUntil("the new credit count", () -> DeviceRequests.pendingCount == 1);
        tapCreate();
        // Still three refusals and one create: below the cost, the tap adds neither a message nor
        // a request.
        assertEquals(3, refusals.size());
        assertEquals(1, creates().size());
    }

    @Test
    public void eachRewardedAdCreatesOnceAndCountsTowardTheDailyLimit() {
        openTextToImage(2);
        // The screen shows the remaining ads, 2 here, from the limit set above.
        assertTrue(texts().contains(app.getString(R.string.daily_remaining_ad_limit, 2)));
        type("a fox made of leaves");
        tap(createButton(), "the create after the ad", () -> creates().size() == 1);
        idleFor(1000);
        // After a second of idling there is still one create, so a single ad produced one
        // creation.
        assertEquals(1, creates().size());
        // The rate dialog counter stands at 1 after this first creation.
        assertEquals(1, DeviceRequests.showRateDialog);

        // The day's last ad: the next opening offers the plain Create instead of the ad buttons.
        waitUntil("the finished creation", () -> fragment(PromtFragment.class) == null);
        openStyle("Text to Image");
        type("a fox made of stone");
        tap(createButton(), "the second ad create", () -> creates().size() == 2);
        waitUntil("the finished creation", () -> fragment(PromtFragment.class) == null);
        openStyle("Text to Image");
        // Two ad creates used the limit of 2, so the ad buttons are gone and the Go Pro button
        // shows.
        assertEquals(View.GONE, promptBinding().llPromtAdButtons.getVisibility());
        assertEquals(View.VISIBLE, promptBinding().btPromtGoProBottom.getVisibility());
    }

    @Test
    public void aFailedCreationAndARefusedOneShowTheirMessages() {
        // Only the next job fails, with status "failed".
        server.failNextJob("failed");
        openTextToImage(3);
        type("a bridge at dawn");
        String failed = app.getString(R.string.an_error_occurred_while_creating_the_artwork_please_try_again);
        tap(createButton(), "the failure's message", () -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // Without credits the server refuses the create (InsufficientCredit).
        server.setCredits(DEVICE_ID, 0, 0, 0);
        String refused = app.getString(R.string.limit_exceed);
        tap(createButton(), "the refusal's message", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // Both taps reached the server: the failed job and the refused one.
        assertEquals(2, creates().size());
    }

    @Test
    public void aJobStillProcessingAtTheLastCheckShowsTheFailure() {
        server.setJobDelayMillis(20_000);
        openTextToImage(3);
        type("a bridge at dawn");
        tap(createButton(), "the image in progress", () -> GenerationFlags.INSTANCE.isImageInProgress());
        // The app asks for the job's status every 5 s and gives up after its hundredth answer.
        for (int check = 0; check < 300 && GenerationFlags.INSTANCE.isImageInProgress(); check++) {
            // Each round waits for the pending status request to finish before moving the clock 5
            // s; 300 rounds bound the loop if the flag never clears.
            waitUntil("the status answer", () -> !requestsInFlight());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        String failed = app.getString(R.string.an_error_occurred_while_creating_the_artwork_please_try_again);
        waitUntil("the failure's message", () -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(GenerationFlags.INSTANCE.isImageInProgress());
    }

    @Test
    public void proUserWithTooFewCreditsGetsTheCreditDialog() {
        // The store reports an active Pro entitlement, and any purchase attempt throws and fails
        // the test.
        StandInStore.replaceForTest(new BillingStore() {
            public Offerings offerings() {
                return StandInProducts.offerings();
            }

            public StorePurchaseResult purchase(String appUserID, Package pack) {
                throw new AssertionError("nothing is bought here");
            }

            public CustomerInfo customerInfo(String appUserID) {
                EntitlementInfo pro = new EntitlementInfo("Irmo-Pro", true, "irmo_pro:1-year-subs-base-android-irmo-pro-new", null);
                return new CustomerInfo(new EntitlementInfos(Map.of("Irmo-Pro", pro)), appUserID);
            }
        });
        server.setCredits(DEVICE_ID, 1, 0, 20);
        openTextToImage(3);
        // Pro users never see the ad buttons.
        assertEquals(View.GONE, promptBinding().llPromtAdButtons.getVisibility());
        type("a lighthouse at night");
        // With these credits the create stops at the credit dialog and sends nothing.
        tap(createButton(), "the credit dialog", () -> fragment(CreditDialogFragment.class) != null);
        assertTrue(creates().isEmpty());

        server.setCredits(DEVICE_ID, 2, 0, 0);
        DeviceRequests.loadCreditCount(() -> null);
        // Waits for the reloaded count of 2, matching the first value set above, before tapping
        // again.
        waitUntil("the new credit count", () -> DeviceRequests.lastCredits == 2);
        tap(createButton(), "the create", () -> creates().size() == 1);
        // The create the server received carries the prompt field.
        assertNotNull(creates().get(0).get("prompt"));
    }
}
