/*
 * Walks a Pro user with no credits from the prompt screen to the credit dialog and checks the
 * three pack prices. It then taps a pack with the store unpaid and with it paid, and finally reads
 * the bought credits back on the Pro paywall. The test swaps PaidStore in and out with
 * StandInStore.reset, so the store refuses or accepts purchases; the @After reset leaves the next
 * test with an unpaid store.
 */
package com.brabebex.ai.art.generator.paywalls;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment;
import com.google.android.material.tabs.TabLayout;
import com.revenuecat.purchases.StandInStore;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.adapters.ItemAdapter;
import app.artwork.DeviceRequests;
import app.callerix.CalleRixFragment;
import app.databinding.PromtBinding;
import app.databinding.RecyclerBinding;
import app.ui.credit.CreditDialogFragment;
import app.ui.credit.PrivacyDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A Pro user short of credits buys a pack from the credit dialog the prompt screen opens, then sees them on the paywall. */
public class CreditsTest extends PaywallsAppTest {

    @After
    public void unpaidStore() {
        StandInStore.reset();
    }

    @Test
    public void creditPackBoughtRaisesTheCredits() {
        // Pro from the start, so a credit shortage on the prompt screen leads to the credit
        // dialog.
        PaidStore store = new PaidStore(true);
        StandInStore.replaceForTest(store);
        // All three counts are zero, so any credits seen later can only come from pack purchases.
        server.setCredits(DEVICE_ID, 0, 0, 0);
        launchMain();
        openCreditDialogFromPrompt();
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("100", "$1.99", "500", "$7.99", "1000", "$12.99")));
        RecyclerView packs = find(R.id.rvCreditPrices);

        // Unpaid, a tapped pack is not bought.
        StandInStore.reset();
        // The second pack row, which the later asserts show is the 500-credit pack.
        tap(packs.getChildAt(1));
        assertEquals(List.of(), server.transactions());
        assertEquals(0, server.credits(DEVICE_ID).consumableCredit());

        // Paid: the tapped pack is bought and selected; Continue buys the selected pack again.
        StandInStore.replaceForTest(store);
        tap(packs.getChildAt(1));
        // Expects 500 once the purchase lands, the pack's credits on top of zero.
        waitUntil("the pack's credits", () -> DeviceRequests.lastCredits == 500);
        assertEquals(500, server.credits(DEVICE_ID).consumableCredit());
        assertEquals("consumable", server.transactions().get(0).type());
        assertEquals("Your credits have been added.", ShadowToast.getTextOfLatestToast());
        assertEquals(500, ((ItemAdapter) packs.getAdapter()).getSelectedCredit().getCreditCount());
        tapShown(R.id.btCreditContinue);
        // Continue buys the selected 500 pack a second time: 500 + 500 = 1000.
        waitUntil("the selected pack's credits", () -> DeviceRequests.lastCredits == 1000);

        TextView links = find(R.id.tvCreditPrivacyTerm);
        // The first clickable span is taken as the privacy link and clicked directly, since a span
        // has no view of its own to tap.
        ClickableSpan privacy = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[0];
        privacy.onClick(links);
        // Gives the privacy dialog a second of app clock to appear.
        idleFor(1000);
        assertNotNull(screen(), fragment(PrivacyDialogFragment.class));

        // The Pro user's paywall (PaywallID 1 here) shows the bought credits as the remaining ones.
        fragment(PrivacyDialogFragment.class).dismiss();
        tapShown(R.id.ivCreditClose);
        tapShown(R.id.ivPromtBack);
        openSettings();
        tapRow("Upgrade to Pro");
        // 1000 is the two 500-credit packs together.
        assertEquals("1000", ((TextView) find(R.id.tvProRemaining)).getText().toString());
    }

    private void openCreditDialogFromPrompt() {
        TabLayout tabs = find(R.id.tabLayout);
        tabs.getTabAt(1).select();
        // Two seconds of app clock let the style list bind before its first holder is read.
        idleFor(2000);
        RecyclerView styles = ((RecyclerBinding) fragment(CalleRixFragment.class).getBinding()).recyclerView;
        tap(styles.findViewHolderForAdapterPosition(0).itemView);
        PromtBinding prompt = fragment(PromtFragment.class).getBinding();
        prompt.edtPromtInput.inputEditText.setText("a red fox in the snow");
        // With a prompt typed, this Pro user at zero credits taps the bottom Go Pro button's
        // layout.
        tap(prompt.btPromtGoProBottom.buttonLayout);
        assertNotNull(screen(), fragment(CreditDialogFragment.class));
    }
}
