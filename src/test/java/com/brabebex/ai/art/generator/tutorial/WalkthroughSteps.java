/*
 * Shared steps for the walkthrough tests: replacing the store that StandInStore serves, reading
 * the premium flag, naming the top activity, and driving the old walkthrough's effect list and
 * image picker. storeTakesPayment installs a BillingStore that sells a subscription;
 * storeHoldsSubscription installs one that already holds it. restoreStoreAndSettings resets both
 * the store and RemoteSettings after each test, so subclasses can change either. The old
 * walkthrough steps run in order: oldWalkthroughEffects, pickEffect, then pickPhotoFromGallery
 * when the effect takes a gallery photo.
 */
package com.brabebex.ai.art.generator.tutorial;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.brabebex.ai.art.generator.AppTest;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.start.RemoteSettings;
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys;
import com.revenuecat.purchases.BillingStore;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.StandInProducts;
import com.revenuecat.purchases.StandInStore;
import com.revenuecat.purchases.StorePurchaseResult;
import com.revenuecat.purchases.models.StoreTransaction;

import org.junit.After;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.artwork.PreferencesWriter;

import static org.robolectric.Shadows.shadowOf;

/** What the walkthrough tests share: a store that takes payment, the premium flag, picking a photo. */
public abstract class WalkthroughSteps extends AppTest {

    @After
    public void restoreStoreAndSettings() {
        StandInStore.reset();
        RemoteSettings.reset();
    }

    protected static boolean premium() {
        SharedPreferences prefs = PreferencesWriter.INSTANCE.sharedPreferences;
        // A missing key counts as not premium.
        return prefs.getBoolean(PreferencesKeys.Premium.INSTANCE.getKey(), false);
    }

    protected static String onScreen(Activity activity) {
        // Gives null when no activity is left, so callers can compare the result without a null
        // check of their own.
        return activity == null ? null : activity.getClass().getSimpleName();
    }

    /** From here on the store takes payment: a purchase completes and the user holds Irmo-Pro. */
    public static void storeTakesPayment() {
        StandInStore.replaceForTest(new BillingStore() {
            // bought belongs to this store instance and is set by the first purchase; before that,
            // customerInfo returns no entitlements, so a restore finds nothing.
            private boolean bought;

            public Offerings offerings() {
                return StandInProducts.offerings();
            }

            public StorePurchaseResult purchase(String appUserID, Package pack) {
                bought = true;
                // The transaction lists the bought package's product id; its purchase time and
                // token are fixed values.
                StoreTransaction transaction = new StoreTransaction("GPA.3301-0001", List.of(pack.getProduct().getId()), 0L, "token");
                // customerInfo is built after bought is set, so the result already carries
                // Irmo-Pro.
                return new StorePurchaseResult(transaction, customerInfo(appUserID), null, false);
            }

            public CustomerInfo customerInfo(String appUserID) {
                Map<String, EntitlementInfo> entitlements = Map.of("Irmo-Pro",
                        new EntitlementInfo("Irmo-Pro", true, "irmo_pro:1-week-subs-base-android-irmo-pro-new", null));
                // Entitlements are active only after a purchase; before one the map is empty.
                return new CustomerInfo(new EntitlementInfos(bought ? entitlements : Map.of()), appUserID);
            }
        });
    }

    /** As storeTakesPayment, with a subscription the user bought before (what a restore finds). */
    public static void storeHoldsSubscription() {
        StandInStore.replaceForTest(new BillingStore() {
            public Offerings offerings() {
                return StandInProducts.offerings();
            }

            public StorePurchaseResult purchase(String appUserID, Package pack) {
                // Any purchase from this store fails the test, since only a restore is expected.
                throw new AssertionError("restore buys nothing");
            }

            public CustomerInfo customerInfo(String appUserID) {
                // Irmo-Pro is always active here, with a different product id from the one the
                // paying store grants.
                return new CustomerInfo(new EntitlementInfos(Map.of("Irmo-Pro",
                        new EntitlementInfo("Irmo-Pro", true, "irmo_pro:1-year-subs-base-android-irmo-pro-new", null))), appUserID);
            }
        });
    }

    /** The old walkthrough (WalkthroughId 0) up to its effect list. */
    protected void oldWalkthroughEffects(String tutorialPaywallId) throws IOException {
        RemoteSettings.use(settings -> {
            // Both ids are top-level strings; they must be set before launch() for the launch to
            // use them.
            settings.addProperty("walkthroughIdAndroid", "0");
            settings.addProperty("tutorialPaywallIDAndroid", tutorialPaywallId);
        });
        launch();
        // Get started leads from the start page to the effect list.
        click(R.id.btTutorialStartGetStarted);
    }

    /** Taps the effect at the position in the effect list: Kissing, Bring to life, Hugging, Poke, Peel. */
    protected void pickEffect(int position) {
        RecyclerView effects = find(R.id.rvTutorialCategory);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be a visible row.
        click(effects.findViewHolderForAdapterPosition(position).itemView);
    }

    /** In the open image picker: Gallery, allow the permission, choose a photo, crop Done. */
    protected void pickPhotoFromGallery() throws IOException {
        click(R.id.rlSelectImageDialogGalletry);
        ShadowActivity activity = shadowOf(top());
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        // request is null when no permission was asked; the step then goes straight to the picker
        // result.
        if (request != null) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // The permission is granted on the app, and the activity is then told that every
            // requested permission was granted, as after a user's allow.
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            idle();
        }
        File photo = new File(app.getCacheDir(), "me.png");
        // A 96 by 128 PNG is written to the cache folder and used as the chosen photo.
        Bitmap bitmap = Bitmap.createBitmap(96, 128, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffc89070);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker the app started is answered with RESULT_OK and the file's Uri.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // Idling lets the crop dialog appear before its Done button is looked up.
        idle();
        click(R.id.btCropDialogDone);
        // The crop is written on a background thread; the dialog closes once it hands the photo on.
        waitUntil("the cropped photo", () -> find(R.id.btCropDialogDone) == null);
    }
}
