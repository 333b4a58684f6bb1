/*
 * View model for the tutorial purchase screen: it exposes packagesState and premiumState, which
 * OfferingsMapper fills, along with purchaseState, and it starts a RevenueCat purchase of a chosen
 * package.
 */
package app.tutorial3;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;

import app.base.BaseViewModel;
import app.purchase.PurchaseCallback;
import app.purchase.PurchaseErrorHandler;

import app.reactive.EventRelay;
import streams.ResultStream;

public final class TutorialPurchaseViewModel extends BaseViewModel {

    public final ResultStream packagesState = ResultStream.create();
    public final EventRelay premiumState = new EventRelay();
    public final EventRelay purchaseState = new EventRelay();

    public final void purchase(Activity activity, Package pack) {
        Intrinsics.checkNotNullParameter(pack, "pack");
        // The purchase is built from the activity and package; failures go to PurchaseErrorHandler
        // and success to PurchaseCallback, both created with mode 1 and this view model.
        ListenerConversionsCommonKt.purchaseWith(Purchases.Companion.getSharedInstance(), new PurchaseParams.Builder(activity, pack).build(), new PurchaseErrorHandler(1, this), new PurchaseCallback(this, 1, pack));
    }
}
