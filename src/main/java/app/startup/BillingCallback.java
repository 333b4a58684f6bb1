/*
 * Single-argument callback whose behaviour is chosen by the mode fixed at construction, with each
 * mode passing a result into the shared SettingsManager. Mode 0 turns a 0 to 100 progress value
 * into an emitted percentage. Modes 1 and 2 start a purchase restore on the shared Purchases
 * instance, whatever they receive. Mode 5 and the default branch catch that restore's failure or
 * success, and both call syncCustomerInfo. Modes 3 and 4 emit on pendingSuccess, and mode 4 first
 * records whether the premium entitlement is active.
 */
package app.startup;

import app.artwork.PreferencesWriter;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;

import kotlin.Unit;

public final class BillingCallback implements ep.b_2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 takes the default branch, which
     * expects a CustomerInfo.
     */
    public final int mode;
    public final SettingsManager viewModel;

    public BillingCallback(SettingsManager settingsManager, int i) {
        this.mode = i;
        this.viewModel = settingsManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        SettingsManager settingsManager = this.viewModel;
        switch (mode) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // Maps 0..100 onto 20..100
                settingsManager.pendingDialogs.emit(((int) ((intValue / 100.0d) * 80.0d)) + 20);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((PurchasesError) obj, "it");
                settingsManager.getClass();
                // Mode 5 handles the restore's PurchasesError and mode 6 its CustomerInfo; both
                // end in syncCustomerInfo, so the sync runs whether the restore fails or succeeds.
                ListenerConversionsCommonKt.restorePurchasesWith(Purchases.Companion.getSharedInstance(), new BillingCallback(settingsManager, 5), new BillingCallback(settingsManager, 6));
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((CustomerInfo) obj, "it");
                settingsManager.getClass();
                // Same restore as mode 1; only the type of the argument that triggered it differs.
                ListenerConversionsCommonKt.restorePurchasesWith(Purchases.Companion.getSharedInstance(), new BillingCallback(settingsManager, 5), new BillingCallback(settingsManager, 6));
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((PurchasesError) obj, "error");
                // A lookup failure still emits TRUE but writes no preference, so the Premium
                // preference keeps whatever value it had before.
                settingsManager.pendingSuccess.emit(Boolean.TRUE);
                return unit;
            case 4:
                CustomerInfo customerInfo = (CustomerInfo) obj;
                Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
                // A missing "Irmo-Pro" entitlement and an inactive one both count as not premium.
                EntitlementInfo entitlementInfo = customerInfo.getEntitlements().get("Irmo-Pro");
                Boolean bool = Boolean.TRUE;
                if (entitlementInfo != null && entitlementInfo.isActive()) {
                    PreferencesWriter.INSTANCE.putPreference(bool, PreferencesKeys.Premium.INSTANCE.getKey());
                    settingsManager.pendingSuccess.emit(bool);
                } else {
                    // The stored Premium flag carries the outcome; the value emitted on
                    // pendingSuccess is TRUE in both branches.
                    PreferencesWriter.INSTANCE.putPreference(Boolean.FALSE, PreferencesKeys.Premium.INSTANCE.getKey());
                    settingsManager.pendingSuccess.emit(bool);
                }
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((PurchasesError) obj, "it");
                settingsManager.syncCustomerInfo();
                return unit;
            default:
                Intrinsics.checkNotNullParameter((CustomerInfo) obj, "it");
                settingsManager.syncCustomerInfo();
                return unit;
        }
    }
}
