/*
 * Handles a store purchase result by switching on a type code fixed at construction. It either
 * calls one of four view-model handlers or falls back to filling an array. The three subscription
 * handlers check that the customer's fixed-key entitlement is active and store the premium flag in
 * preferences. They then log analytics events chosen by the package's product id and send the
 * order id to DeviceRequests for verification with a PurchaseResultCallback. The credit handler
 * skips the entitlement check and verifies the order as a consumable through
 * CreditPurchaseCallback. A failed check makes each handler emit a payment error message on its
 * view model.
 */
package app.purchase

import app.artwork.DeviceRequests
import app.artwork.LocalStorage as PreferencesWriter
import app.billing2.CaptionProViewModel
import app.tutorial3.TutorialPurchaseViewModel
import app.ui.credit.CreditPurchaseCallback
import app.ui.credit.CreditViewModel
import app.collections.AnalyticsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.StoreTransaction
import elements.Element
import elements.Item
import functions.TwoArgFunction
import kotlin.jvm.internal.Ref

/**
 * param, type and aPackage are untyped; their real types follow from type, and a mismatch fails at
 * the casts in invoke with ClassCastException.
 */
class PurchaseCallback(
    private val param: Any,
    private val type:Int,
    private val aPackage: Any): TwoArgFunction {
    /**
     * For codes 0 to 3, p1 is the optional store transaction and p2 the customer info; p2 must be
     * non-null there, since casting null to CustomerInfo throws.
     */
    override fun invoke(p1: Any? , p2:Any?)  {
        when(type) {
            0 -> onSubsOnBoardingViewModelPurchase(param as PaywallViewModel,aPackage as Package, p1 as StoreTransaction?,p2 as CustomerInfo)
            1 ->onSubsTutorialViewModelPurchase(param as TutorialPurchaseViewModel,aPackage as Package, p1 as StoreTransaction?,p2 as CustomerInfo)
            2 ->onSubsCreditViewModelPurchase(param as CreditViewModel,aPackage as Package, p1 as StoreTransaction?,p2 as CustomerInfo)
            3 ->onSubsCaptionProViewModelPurchase(param as CaptionProViewModel,aPackage as Package, p1 as StoreTransaction?,p2 as CustomerInfo)
            else -> {
                // Puts the element at the next free index of the array
                val items = param as Array<Item>
                // Here aPackage acts as a shared mutable counter, so repeated calls fill the array
                // in order.
                val index = aPackage as Ref.IntRef
                p1 as Unit
                // The post-increment writes first, then advances: with element 3 the value lands
                // in items[3] and the counter becomes 4; once the counter equals the array size,
                // the write throws ArrayIndexOutOfBoundsException.
                items[index.element++] = p2 as Element
            }
        }
    }

    private fun  onSubsTutorialViewModelPurchase(
        tutorialViewModel: TutorialPurchaseViewModel,
        packageObj: Package,
        transaction: StoreTransaction?,
        customerInfo: CustomerInfo
    ){
        // A missing key yields null, which the == true comparison below treats the same as an
        // inactive entitlement.
        val entitlement = customerInfo.entitlements["Irmo-Pro"]
        if(entitlement?.isActive == true){
            // The premium flag is stored before the order id is sent for verification.
            PreferencesWriter.putPreference(true, PreferencesKeys.Premium.key)
            val id: String =packageObj.product.id
            AnalyticsLogger.logEventType(EventType.SubsOnBoarding, tutorialViewModel.context)
            AnalyticsLogger.logEventType(EventType.SubsAll, tutorialViewModel.context)
            // Only the weekly and yearly product ids add period-specific events; any other id logs
            // just the two general events above.
            if (id == "irmo_pro:1-week-subs-base-android-irmo-pro-new") {
                AnalyticsLogger.logEventType(EventType.SubsOnBoardingWeekly, tutorialViewModel.context)
                AnalyticsLogger.logEventType(EventType.SubsPurchaseWeekly, tutorialViewModel.context)
            } else if (id == "irmo_pro:1-year-subs-base-android-irmo-pro-new") {
                AnalyticsLogger.logEventType(EventType.SubsOnBoardingYearly, tutorialViewModel.context)
                AnalyticsLogger.logEventType(EventType.SubsPurchaseYearly, tutorialViewModel.context)
            }
            // Verification needs an order id; a null transaction or null order id leads to the
            // same error message as an inactive entitlement.
            if (transaction?.orderId != null) {
                // PurchaseResultCallback gets this view model with code 1; the paywall handler
                // passes 0 and the caption handler 2.
                DeviceRequests.verifySubscription(transaction.orderId!!,  PurchaseResultCallback(tutorialViewModel,1)
                )
            } else tutorialViewModel.purchaseState.emit(tutorialViewModel.context?.getString(R.string.payment_error) + "\n\nNot_Activated_Entitlements")
        } else {
            // The text is the localized payment error plus a fixed suffix; with a null context the
            // safe call gives null, and string concatenation turns it into the text "null" before
            // the suffix.
            tutorialViewModel.purchaseState.emit(tutorialViewModel.context?.getString(R.string.payment_error) + "\n\nNot_Activated_Entitlements")
        }
    }

    private  fun onSubsOnBoardingViewModelPurchase(
        paywallViewModel: PaywallViewModel,
        packageObj: Package,
        transaction: StoreTransaction?,
        customerInfo: CustomerInfo,

        ){

        // Same flow as the tutorial handler, but messages go to purchaseMessage and verification
        // passes code 0.
        val entitlement = customerInfo.entitlements["Irmo-Pro"]
        if(entitlement?.isActive == true){
            PreferencesWriter.putPreference(true, PreferencesKeys.Premium.key)
            val id: String =packageObj.product.id
            AnalyticsLogger.logEventType(EventType.SubsOnBoarding, paywallViewModel.context)
            AnalyticsLogger.logEventType(EventType.SubsAll, paywallViewModel.context)
            if (id == "irmo_pro:1-week-subs-base-android-irmo-pro-new") {

                AnalyticsLogger.logEventType(EventType.SubsOnBoardingWeekly, paywallViewModel.context)
                AnalyticsLogger.logEventType(EventType.SubsPurchaseWeekly, paywallViewModel.context)
            } else if (id == "irmo_pro:1-year-subs-base-android-irmo-pro-new") {
                AnalyticsLogger.logEventType(EventType.SubsOnBoardingYearly, paywallViewModel.context)
                AnalyticsLogger.logEventType(EventType.SubsPurchaseYearly, paywallViewModel.context)
            }
            if (transaction?.orderId != null) {
                DeviceRequests.verifySubscription(transaction.orderId!!, PurchaseResultCallback(paywallViewModel,0)
                )
            } else paywallViewModel.purchaseMessage.emit(paywallViewModel.context?.getString(R.string.payment_error) + "\n\nNot_Activated_Entitlements")
        } else {
            paywallViewModel.purchaseMessage.emit(paywallViewModel.context?.getString(R.string.payment_error) + "\n\nNot_Activated_Entitlements")
        }
    }

    private  fun onSubsCaptionProViewModelPurchase(
        captionProViewModel: CaptionProViewModel,
        packageObj: Package,
        transaction: StoreTransaction?,
        customerInfo: CustomerInfo,

        ){
        val entitlement = customerInfo.entitlements["Irmo-Pro"]
        if (entitlement?.isActive == true) {
            PreferencesWriter.putPreference(true, PreferencesKeys.Premium.key)
            val id: String =packageObj.product.id
            // Logs SubsPurchase where the other two handlers log the onboarding event.
            AnalyticsLogger.logEventType(EventType.SubsPurchase, captionProViewModel.context)
            AnalyticsLogger.logEventType(EventType.SubsAll, captionProViewModel.context)
            if (id == "irmo_pro:1-week-subs-base-android-irmo-pro-new") {
                AnalyticsLogger.logEventType(EventType.SubsPurchaseWeekly, captionProViewModel.context)
                // Source-specific events need a non-null source; the name joins "subs_", the
                // source and the period, so source settings gives subs_settings_weekly.
                captionProViewModel.source?.let {
                    val subsEvent = "subs_" + it + "_weekly"
                    // The four listed sources pass the event name to the Firebase analytics
                    // instance, which needs a context; any other source logs it with the style
                    // name, and only when style is non-null.
                    if (it == "settings" || it == "calleRix_textToImg" || it == "calleRix_imgToImg" || it == "removeWatermark") captionProViewModel.context?.let { context ->
                        FirebaseAnalytics.getInstance(context).a(null, subsEvent)
                    } else if (captionProViewModel.style != null) AnalyticsLogger.logStyleName(captionProViewModel.context, subsEvent, captionProViewModel.style!!)
                }
            } else if (id == "irmo_pro:1-year-subs-base-android-irmo-pro-new") {
                AnalyticsLogger.logEventType(EventType.SubsPurchaseYearly, captionProViewModel.context)
                captionProViewModel.source?.let {
                    // The yearly branch mirrors the weekly one with a _yearly suffix.
                    val subsEvent = "subs_" + it + "_yearly"
                    if (it == "settings" || it == "calleRix_textToImg" || it == "calleRix_imgToImg" || it == "removeWatermark") captionProViewModel.context?.let { context ->
                        FirebaseAnalytics.getInstance(context).a(null, subsEvent)
                    } else if (captionProViewModel.style != null) AnalyticsLogger.logStyleName(captionProViewModel.context, subsEvent, captionProViewModel.style!!)
                }
            }
            if (transaction?.orderId != null) {
                // Verification here passes code 2 to PurchaseResultCallback.
                DeviceRequests.verifySubscription(
                    transaction.orderId!!, PurchaseResultCallback(captionProViewModel,2)
                )
            } else captionProViewModel.purchaseMessage.emit(captionProViewModel.context?.getString(R.string.payment_error) + "\n\nNot_Activated_Entitlements")
        } else {
            captionProViewModel.purchaseMessage.emit(captionProViewModel.context?.getString(R.string.payment_error) + "\n\nNot_Activated_Entitlements")
        }
    }
    private  fun onSubsCreditViewModelPurchase(
        captionProViewModel: CreditViewModel,
        packageObj: Package,
        transaction: StoreTransaction?,
        customerInfo: CustomerInfo,

        ){
        val credit = packageObj
        // Credits are not checked against the entitlement, so only an order id is needed; the
        // package itself goes to CreditPurchaseCallback along with the view model.
        if (transaction?.orderId != null) {
            // verifyConsumable is called here, not verifySubscription as in the other handlers.
            DeviceRequests.verifyConsumable(transaction.orderId!!, CreditPurchaseCallback(captionProViewModel, credit)
        )
            } else captionProViewModel.purchaseMessage.emit(captionProViewModel.context?.getString(R.string.payment_error) + "\n\nNot_Activated_Entitlements")

    }

}
