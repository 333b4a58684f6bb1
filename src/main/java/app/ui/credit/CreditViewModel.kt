package app.ui.credit

import android.app.Activity
import app.base.BaseViewModel
import app.purchase.PurchaseCallback
import app.purchase.PurchaseErrorHandler
import app.reactive.EventRelay
import app.ui2.DialogActionHandler
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith

/**
 * View model of CreditDialogFragment: the credit packs of the irmo_trends_packs offering, the
 * purchase of one pack and what the dialog tells the user afterwards.
 */
class CreditViewModel : BaseViewModel() {

    /** The credit pack rows (SelectionItem of Credit); DialogActionHandler 6 fills it. */
    @JvmField
    val selectionState = EventRelay<List<Any?>>()

    /** The outcome of a purchase from PurchaseErrorHandler 3 and PurchaseCallback 2. */
    @JvmField
    val purchaseMessage = EventRelay<String>()

    /** What the dialog shows as a toast: a text or a string resource id. */
    val message = EventRelay<Any>()

    /** True while a purchase is under way (the dialog shows its loading sheet), false once it ends. */
    val errorDialog = EventRelay<Boolean>()

    init {
        // A purchase that ends in an error or a cancel closes the loading sheet; an error is
        // shown, a cancel is not.
        disposables.add(
            purchaseMessage.subscribe {
                errorDialog.emit(false)
                if (it != "user_cancel") {
                    message.emit(it)
                }
            },
        )
    }

    /** Turns the offerings into the credit pack rows. */
    fun onOfferingsLoaded(offerings: Offerings) {
        DialogActionHandler(6, this).invoke(offerings)
    }

    /** Buys the credit pack [pack]; nothing happens without one. */
    fun buyCredits(activity: Activity, pack: Package?) {
        if (pack == null) {
            return
        }
        errorDialog.emit(true)
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, pack).build(),
            PurchaseErrorHandler(3, this),
            PurchaseCallback(this, 2, pack),
        )
    }
}
