/*
 * Checks the four paywall screens that the PaywallID preference selects. Launch stores the Remote
 * Config value 2, and each test then overwrites PaywallID before tapping the Upgrade to Pro row.
 * Each screen is checked for its monthly and yearly prices, the free credits, the two legal links
 * and Close. Start and Restore are checked with the store unpaid and with a PaidStore whose
 * transactions the server records. The parallel arrays are indexed by PaywallID minus one.
 */
package com.brabebex.ai.art.generator.paywalls;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.start.RemoteSettings;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment;
import com.google.android.material.tabs.TabLayout;
import com.revenuecat.purchases.StandInStore;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.artwork.PreferencesWriter;
import app.callerix.CalleRixFragment;
import app.databinding.PromtBinding;
import app.databinding.RecyclerBinding;
import app.premium.ProFragment;
import app.pro.ProPurchaseDialog;
import backend.BackendServer;
import renraria.RenraRiaDialogFragment;
import subscription.PremiumFeaturesDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The paywall each PaywallID opens (Remote Config gives 2 here) with its prices and links; Start and Restore unpaid and paid. */
public class PaywallsTest extends PaywallsAppTest {
    // By PaywallID 1 to 4: the screen, its Start button, its remaining-credits text, its close button.
    private static final List<Class<? extends Fragment>> SCREENS =
            List.of(ProFragment.class, ProPurchaseDialog.class, RenraRiaDialogFragment.class, PremiumFeaturesDialog.class);
    /**
     * Entry i belongs to PaywallID i + 1, matching SCREENS.
     */
    private static final int[] START = {R.id.btProStart, R.id.btCaptionProStart, R.id.btRenraRiaStart, R.id.btFeaturesProStart};
    private static final int[] REMAINING = {R.id.tvProRemaining, R.id.tvCaptionProRemaining, R.id.tvSpliceRemaining, R.id.tvFeaturesProRemaining};
    private static final int[] CLOSE = {R.id.ivProClose, R.id.ivCaptionProClose, R.id.ivRenraRiaClose, R.id.ivFeaturesProClose};

    @BeforeClass
    public static void paywallFromRemoteConfig() throws IOException {
        // Set once for the whole class so that every launch reads 2; defaultRemoteConfig undoes it
        // after the last test.
        RemoteSettings.use("paywallIDAndroid", "2");
    }

    @AfterClass
    public static void defaultRemoteConfig() {
        RemoteSettings.reset();
    }

    @After
    public void unpaidStore() {
        StandInStore.reset();
    }

    @Test
    public void eachPaywallIdOpensItsScreenWithThePrices() {
        launchMain();
        // Launch is expected to have copied the remote value into preferences as a long.
        assertEquals(2L, PreferencesWriter.INSTANCE.sharedPreferences.getLong("PaywallID", 0));
        openSettings();
        // Starts with 2, the value launch stored, then the others; rewriting the preference before
        // each tap is enough to switch screens.
        for (int id : new int[]{2, 1, 3, 4}) {
            setPaywallId(id);
            tapRow("Upgrade to Pro");
            assertNotNull(screen(), fragment(SCREENS.get(id - 1)));
            assertTrue(id + ": " + texts(), texts().stream().anyMatch(text -> text.contains("$4.99")));
            // Only PaywallID 3 needs a tap to bring the yearly price into the shown texts.
            if (id == 3) {
                // Its price switch shows the yearly plan.
                tapShown(R.id.tvSegmentViewTwo);
            }
            assertTrue(id + ": " + texts(), texts().stream().anyMatch(text -> text.contains("$39.99")));
            // Not premium: the free credits the server gave are shown.
            assertTrue(((TextView) find(REMAINING[id - 1])).getText().toString().contains("20"));
            // Both links must open a web sheet each, in this order.
            assertEquals(List.of("https://www.company.example/privacy-policy", "https://www.company.example/terms-and-conditions"),
                    openedLegalPages());
            tapShown(CLOSE[id - 1]);
            // After Close, fragment answers null for the screen.
            assertEquals(null, fragment(SCREENS.get(id - 1)));
        }
    }

    @Test
    public void unpaidStartLeavesPremiumOffAndSendsNoTransaction() {
        launchMain();
        openSettings();
        for (int id = 1; id <= 4; id++) {
            setPaywallId(id);
            tapRow("Upgrade to Pro");
            tapShown(START[id - 1]);
            // With the store unpaid, Start shows the payment failure text; android.R.id.button1 is
            // the alert's positive button.
            assertTrue(texts().toString(), texts().stream().anyMatch(text -> text.startsWith("The payment could not be completed.")));
            tapShown(android.R.id.button1);
            // Without an entitlement, Restore leaves premium false on every screen.
            tapShown(R.id.tvProRestore);
            assertFalse(premium());
            tapShown(CLOSE[id - 1]);
        }
        // Four Start taps and four Restore taps sent nothing to the server.
        assertEquals(List.of(), server.transactions());
    }

    @Test
    public void paidStartSetsPremiumAndTheServerVerifiesIt() {
        StandInStore.replaceForTest(new PaidStore(false));
        launchMain();
        openSettings();
        for (int id = 1; id <= 4; id++) {
            // Premium is cleared before each id, so the wait below sees this purchase set it
            // again.
            PreferencesWriter.INSTANCE.sharedPreferences.edit().putBoolean("premium", false).commit();
            setPaywallId(id);
            tapRow("Upgrade to Pro");
            tapShown(START[id - 1]);
            // An effectively final copy of the loop variable for the lambda; after id purchases
            // the server holds id transactions, for example 3 after the third.
            int bought = id;
            waitUntil("the subscription verified", () -> server.transactions().size() == bought && premium());
            BackendServer.Transaction transaction = server.transactions().get(id - 1);
            assertEquals("subscription", transaction.type());
            assertEquals("success", transaction.status());
            // A verified purchase closes the paywall.
            assertEquals(null, fragment(SCREENS.get(id - 1)));
            // Restore finds the entitlement the store now holds.
            PreferencesWriter.INSTANCE.sharedPreferences.edit().putBoolean("premium", false).commit();
            tapRow("Upgrade to Pro");
            // Restore alone brings premium back and closes the screen. Had it recorded a
            // transaction, the next iteration's count check would no longer match.
            tapShown(R.id.tvProRestore);
            assertTrue(premium());
            assertEquals(null, fragment(SCREENS.get(id - 1)));
        }
    }

    @Test
    public void promptProButtonOpensThePaywall() {
        launchMain();
        TabLayout tabs = find(R.id.tabLayout);
        tabs.getTabAt(1).select();
        idleFor(2000);
        RecyclerView styles = ((RecyclerBinding) fragment(CalleRixFragment.class).getBinding()).recyclerView;
        tap(styles.findViewHolderForAdapterPosition(0).itemView);
        PromtBinding prompt = fragment(PromtFragment.class).getBinding();
        // The Go Pro button's disableLayout is tapped with no prompt typed; the screen expected is
        // ProPurchaseDialog, the one for PaywallID 2.
        tap(prompt.btPromtGoPro.disableLayout);
        assertNotNull(screen(), fragment(ProPurchaseDialog.class));
    }

    /** Taps the privacy and terms links; the pages the web sheets opened, the sheets closed again. */
    private List<String> openedLegalPages() {
        TextView links = find(R.id.tvProPrivacyTerm);
        List<String> pages = new ArrayList<>();
        // Each span is clicked directly. Every shown dialog that has a webView gives up its last
        // loaded URL and is dismissed, so the next link opens its own sheet.
        for (ClickableSpan link : ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)) {
            link.onClick(links);
            idleFor(500);
            for (Dialog sheet : shownDialogs(top())) {
                WebView page = sheet.findViewById(R.id.webView);
                if (page != null) {
                    // Robolectric's WebView shadow records the loaded URL without rendering the
                    // page.
                    pages.add(shadowOf(page).getLastLoadedUrl());
                    sheet.dismiss();
                }
            }
        }
        return pages;
    }

    private static void setPaywallId(long id) {
        // commit writes synchronously, so the value is in place before the next tap reads it.
        PreferencesWriter.INSTANCE.sharedPreferences.edit().putLong("PaywallID", id).commit();
    }
}
