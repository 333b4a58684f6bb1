/*
 * Base for the settings and paywall tests. Each tap runs a fixed 1500 ms of app clock instead of
 * waiting for stillness. tapShown fails with the screen's state when the view is missing, and
 * tapRow picks a settings row by its first text. PaidStore accepts every purchase, registers its
 * order with the server, and reports Irmo-Pro when built with pro true or once a package from the
 * current offering is bought.
 */
package com.brabebex.ai.art.generator.paywalls;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brabebex.ai.art.generator.AppTest;
import com.brabebex.ai.art.generator.R;
import com.revenuecat.purchases.BillingStore;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.StandInProducts;
import com.revenuecat.purchases.StorePurchaseResult;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.Collections;
import java.util.List;

import app.artwork.PreferencesWriter;

import static org.junit.Assert.fail;

/** Settings and paywall steps: taps that run the app for a while of its clock (its screens animate, so it never stands still). */
abstract class PaywallsAppTest extends AppTest {

    protected void tap(View view) {
        view.performClick();
        idleFor(1500);
    }

    protected void tapShown(int id) {
        View view = find(id);
        if (view == null) {
            // The message names the missing view by its resource entry name and describes the
            // current screen.
            fail("No shown view " + app.getResources().getResourceEntryName(id) + " on " + screen());
        }
        tap(view);
    }

    /** From the home screen's toolbar to the settings screen. */
    protected void openSettings() {
        tapShown(R.id.ivToolbarSettings);
    }

    /** Taps the settings row that shows the text. */
    protected void tapRow(String text) {
        RecyclerView rows = find(R.id.rvSettingActions);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only each row's first text is compared, and only rows laid out as children are
            // searched, so a row scrolled off screen is not found.
            if (texts(rows.getChildAt(i)).get(0).equals(text)) {
                tap(rows.getChildAt(i));
                return;
            }
        }
        fail("No settings row " + text);
    }

    protected boolean premium() {
        // Reads the app's premium flag straight from its shared preferences, giving false when the
        // flag is unset.
        return PreferencesWriter.INSTANCE.sharedPreferences.getBoolean("premium", false);
    }

    protected String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the text of the primary clip's first item and throws when nothing has been
        // copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A store that is paid: every purchase goes through; a Pro purchase (or pro from the start) holds Irmo-Pro. */
    protected static final class PaidStore implements BillingStore {
        /**
         * A purchase can switch this on but never off.
         */
        private boolean pro;
        /**
         * Numbers the order ids and tokens, with the first purchase getting suffix 1.
         */
        private int orders;

        PaidStore(boolean pro) {
            this.pro = pro;
        }

        @Override
        public Offerings offerings() {
            return StandInProducts.offerings();
        }

        @Override
        public StorePurchaseResult purchase(String appUserID, Package pack) {
            String productId = pack.getProduct().getId();
            // With |=, Pro stays on once set; only a package from StandInProducts.CURRENT_OFFERING
            // sets it, so a credit pack leaves it unchanged.
            pro |= pack.getOffering().equals(StandInProducts.CURRENT_OFFERING);
            String orderId = "GPA.3300-" + ++orders;
            // Registers the order id with its product on the server before the transaction is
            // returned to the app.
            server.registerStoreOrder(orderId, productId);
            StoreTransaction transaction = new StoreTransaction(orderId, List.of(productId), System.currentTimeMillis(), "token-" + orders);
            // The customer info is built after the |=, so the result already shows the Pro state
            // that this purchase set.
            return new StorePurchaseResult(transaction, customerInfo(appUserID), null, false);
        }

        @Override
        public CustomerInfo customerInfo(String appUserID) {
            return new CustomerInfo(new EntitlementInfos(pro
                    ? Collections.singletonMap("Irmo-Pro", new EntitlementInfo("Irmo-Pro", true, "irmo_pro", null))
                    : Collections.emptyMap()), appUserID);
        }
    }
}
