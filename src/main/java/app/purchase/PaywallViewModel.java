/*
 * Holds the paywall's observable state and starts purchases. packageList, premiumStatus and
 * purchaseMessage are filled by the callback classes in this package. purchasePackage launches a
 * store purchase through the shared Purchases instance, sending failures to PurchaseErrorHandler
 * kind 0 and success to PurchaseCallback.
 */
package app.purchase;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;

import app.base.BaseViewModel;

import app.reactive.EventRelay;
import streams.ResultStream;

public final class PaywallViewModel extends BaseViewModel {
    public final ResultStream packageList;

    public final EventRelay premiumStatus;
    public final EventRelay purchaseMessage;

    public PaywallViewModel() {
        ResultStream create = ResultStream.create();
        this.packageList = create;
        this.premiumStatus = new EventRelay();
        this.purchaseMessage = new EventRelay();
    }

    public final void purchasePackage(Activity activity, Package pack) {
        Intrinsics.checkNotNullParameter(pack, "pack");
        // The shared Purchases instance has to be configured before this call, and the activity
        // hosts the store's purchase flow.
        ListenerConversionsCommonKt.purchaseWith(Purchases.Companion.getSharedInstance(), new PurchaseParams.Builder(activity, pack).build(), new PurchaseErrorHandler(0, this), new PurchaseCallback(this, 0, pack));
    }
}
