package app.billing2

import android.app.Activity
import app.base.BaseViewModel
import app.purchase.PurchaseCallback
import app.purchase.PurchaseErrorHandler
import app.reactive.EventRelay
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith

/**
 * View model of the in-app paywalls (ProFragment, ProPurchaseDialog, RenraRiaDialogFragment and
 * PremiumFeaturesDialog). It holds three streams: the plan list built from the current offering,
 * the premium state found by a restore, and the purchase outcome text ("success", "user_cancel" or
 * an error). Each paywall reads them under its own names.
 */
class CaptionProViewModel : BaseViewModel() {

    /** Where the paywall was opened from (showPaywall's categoryName). */
    var categoryName: String? = null

    /** The style the paywall was opened for (showPaywall's subCategoryName). */
    var subCategoryName: String? = null

    /** The analytics source of a purchase: the place the paywall was opened from. */
    val source: String? get() = categoryName

    /** The style name logged with a purchase made from a style's paywall. */
    val style: String? get() = subCategoryName

    /** The plan rows (SelectionItem of ProSubs) of the current offering; ProSubsCallback 0 fills it. */
    @JvmField
    val subscriptions = EventRelay<List<Any?>>()

    /** Whether the Irmo-Pro entitlement is active after a restore; ProSubsCallback 1 and 2 fill it. */
    @JvmField
    val isPremium = EventRelay<Boolean>()

    /** The outcome of a purchase: "success", "user_cancel" or an error text. */
    @JvmField
    val purchaseMessage = EventRelay<String>()

    // ProPurchaseDialog's names for the three streams
    val purchaseResult: EventRelay<List<Any?>> get() = subscriptions
    val priceSelected: EventRelay<Boolean> get() = isPremium
    val featureSelected: EventRelay<String> get() = purchaseMessage

    // ProFragment's names
    val buyObservable: EventRelay<List<Any?>> get() = subscriptions
    val subscribeObservable: EventRelay<Boolean> get() = isPremium
    val cancelObservable: EventRelay<String> get() = purchaseMessage

    // RenraRiaDialogFragment's names
    val productsEvents: EventRelay<List<Any?>> get() = subscriptions
    val subscriptionStatusEvents: EventRelay<Boolean> get() = isPremium
    val nextEvents: EventRelay<String> get() = purchaseMessage

    // PremiumFeaturesDialog's names
    val creditSelected: EventRelay<List<Any?>> get() = subscriptions
    val proSubsSelected: EventRelay<Boolean> get() = isPremium
    val purchaseCompleted: EventRelay<String> get() = purchaseMessage

    /** Loads the current offering's plans into [subscriptions]. */
    fun loadProducts() {
        Purchases.sharedInstance.getOfferingsWith(onSuccess = ProSubsCallback(this, 0))
    }

    /** PremiumFeaturesDialog's name for [loadProducts]. */
    fun loadData() = loadProducts()

    /** ProPurchaseDialog's name for [loadProducts]. */
    fun fetchCredits() = loadProducts()

    /** Restores purchases; the entitlement found goes to [isPremium]. */
    fun restorePurchases() {
        Purchases.sharedInstance.restorePurchasesWith(ProSubsCallback(this, 1), ProSubsCallback(this, 2))
    }

    /** Buys [pack]; the outcome reaches [purchaseMessage] through PurchaseCallback type 3. */
    fun purchase(activity: Activity, pack: Package) {
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, pack).build(),
            PurchaseErrorHandler(4, this),
            PurchaseCallback(this, 3, pack),
        )
    }
}
