/*
 * Serves as one callback for the onboarding paywall fragment, with type choosing the job. Types 0
 * to 2 are clicks sent to onClick, 3 receives the package list, 4 the restore result and any other
 * value the purchase result. The restore and purchase clicks show loading, and the result handlers
 * dismiss it before deciding whether to open MainActivity and finish the TutorialActivity.
 */
package app.tutorial

import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem
import com.brabebex.ai.art.generator.models.common.AlertModel
import com.brabebex.ai.art.generator.utils.enums.AlertType
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import com.brabebex.ai.art.generator.views.activity.tutorial.TutorialActivity
import com.brabebex.ai.art.generator.views.activity.tutorial.newWt.purchase.splice.SpliceTutorialProFragment
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import app.collections.AnalyticsLogger
import app.purchase.PaywallViewModel
import app.purchase.OfferingsHandler as RestoreCallback
import app.databinding.FragmentRenraRiaTutorialBinding
import app.base.BaseViewModel

class RenraRiaPurchaseCallback(val fragment: SpliceTutorialProFragment, val type: Int) : do_.b_2 {

    // Click handlers: 0 closes the paywall, 1 restores purchases, any other value buys the selected package
    fun onClick(unit: Unit) {
        when (type) {
            0 -> {
                // The fragment must be attached to a TutorialActivity or the cast fails;
                // MainActivity is started before the tutorial finishes.
                val activity = fragment.activity as TutorialActivity
                activity.startActivity(Intent(activity, MainActivity::class.java))
                (fragment.activity as TutorialActivity).finish()
                val eventType = EventType.OnBoardingPaywallCloseClick
                val context = fragment.context
                // The close event is logged only while the fragment still has a context.
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).a(null, eventType.value)
                }
            }
            1 -> {
                fragment.showLoading()
                val viewModel = fragment.viewModel as PaywallViewModel
                // RestoreCallback(viewModel, 1) and RestoreCallback(viewModel, 2) are passed as
                // RevenueCat's error and success handlers, in that order.
                Purchases.sharedInstance.restorePurchasesWith(
                    RestoreCallback(viewModel, 1),
                    RestoreCallback(viewModel, 2)
                )
            }
            else -> {
                val selectedSubs = fragment.selectedSubs
                // With no selected package or no attached activity, the click does nothing and no
                // loading is shown.
                if (selectedSubs != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        fragment.showLoading()
                        (fragment.viewModel as PaywallViewModel).purchasePackage(activity, selectedSubs.pack)
                    }
                }
            }
        }
    }

    override fun accept(o: Any) {
        when (type) {
            // Types 0, 1 and 2 only cast the value to Unit; type 2 is the one that reaches
            // onClick's purchase branch.
            0 -> onClick(o as Unit)
            1 -> onClick(o as Unit)
            2 -> onClick(o as Unit)
            3 -> {
                val items = o as List<SelectionItem<*>>
                val subs = items.map { it.item as ProSubs? }
                fragment.subsList = subs
                // An empty list leaves selectedSubs unchanged. Otherwise the first package is
                // preselected, and a null first entry clears the selection without updating the
                // view.
                if (subs.isNotEmpty()) {
                    val first = fragment.subsList[0]
                    fragment.selectedSubs = first
                    if (first != null) {
                        fragment.updateSelectedPackage(first)
                    }
                    val binding = fragment.binding as FragmentRenraRiaTutorialBinding
                    // Strips every minus sign, so a save of "-40%" shows as "40%"; a missing save
                    // shows empty text.
                    val saveText = fragment.subsList[0]?.save?.replace("-", "") ?: ""
                    binding.svSplicePrices.setSaveText(saveText)
                }
            }
            4 -> {
                val restored = o as Boolean
                fragment.dismissLoading()
                // Loading is dismissed either way, but only a true result leaves the tutorial for
                // MainActivity.
                if (restored) {
                    val activity = fragment.activity as TutorialActivity
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    (fragment.activity as TutorialActivity).finish()
                }
            }
            else -> {
                val result = o as String
                fragment.dismissLoading()
                // "success" logs the product id (empty when nothing is selected) and opens
                // MainActivity. "user_cancel" only dismisses loading. Any other text, say
                // "timeout", is shown as "timeout", a blank line, then the purchase error message.
                if (result == "success") {
                    val productId = fragment.selectedSubs?.pack?.product?.id ?: ""
                    AnalyticsLogger.logSubscription(fragment.context, productId)
                    val activity = fragment.activity as TutorialActivity
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    (fragment.activity as TutorialActivity).finish()
                } else if (result != "user_cancel") {
                    val viewModel = fragment.viewModel as PaywallViewModel
                    val message = "$result\n\n${fragment.getString(R.string.purchase_error_message)}"
                    val alert = AlertModel(message = message, actionFirst = {}, type = AlertType.SINGLE)
                    viewModel.navigation.onNext(alert)
                }
            }
        }
    }
}
