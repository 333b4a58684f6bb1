/*
 * Handles paywall events for the features-pro tutorial screen, with one instance per stream and
 * type choosing its role. accept casts each value by type: 0 to 2 are clicks sent to handleEvent
 * (close, restore, purchase), and 3 replaces the adapter's package list. Type 4 selects the
 * clicked item, 5 handles a restore result, and any higher type handles a purchase result string.
 * Click handling calls showLoading before a restore or purchase. The result branches call
 * dismissLoading before moving to MainActivity or reporting an error.
 */
package app.tutorial.pricing

import android.content.Intent
import app.base.ItemClick
import app.collections.AnalyticsLogger
import app.purchase.OfferingsHandler
import app.purchase.PaywallViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs
import com.brabebex.ai.art.generator.utils.enums.AlertType
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.models.common.AlertModel
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import com.brabebex.ai.art.generator.views.activity.tutorial.TutorialActivity
import com.brabebex.ai.art.generator.views.activity.tutorial.newWt.purchase.features.FeaturesProPriceTutorialFragment
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import kotlin.Unit as ClickEvent

/**
 * type must match the stream this instance observes, because accept casts the value to that
 * stream's element type and a mismatch throws ClassCastException.
 */
class FeaturesProPriceConsumer(
    val fragment: FeaturesProPriceTutorialFragment,
    val type: Int
) : do_.b_2 {

    // Click handling: 0 closes the paywall, 1 restores purchases, others buy the selected package
    fun handleEvent(event: ClickEvent) {
        // From accept, only types 0, 1 and 2 arrive here, so the else branch serves type 2, the
        // purchase click.
        when (type) {
            0 -> {
                val activity = fragment.activity
                // The host must be an attached TutorialActivity; a null or different activity
                // makes the cast throw. finish removes the tutorial so back does not return to it.
                val intent = Intent(activity as TutorialActivity, MainActivity::class.java)
                activity.startActivity(intent)
                (fragment.activity as TutorialActivity).finish()

                val eventType = EventType.OnBoardingPaywallCloseClick
                val instance = fragment.context?.let { FirebaseAnalytics.getInstance(it) }
                instance?.a(null, eventType.value)
            }

            1 -> {
                fragment.showLoading()
                val paywallViewModel = fragment.viewModel as PaywallViewModel
                // Restore results arrive through OfferingsHandler, with index 1 as the error
                // callback and index 2 as the success callback, in the order restorePurchasesWith
                // takes them.
                Purchases.Companion.sharedInstance.restorePurchasesWith(
                    OfferingsHandler(paywallViewModel, 1),
                    OfferingsHandler(paywallViewModel, 2)
                )
            }

            else -> {
                val myProSub = fragment.adapter?.getSelectedProSubs()
                // With no selected package or no attached activity nothing runs, so no loading
                // indicator is left showing.
                if (myProSub != null) {
                    val activity2 = fragment.activity
                    if (activity2 != null) {
                        fragment.showLoading()
                        (fragment.viewModel as PaywallViewModel).purchasePackage(activity2, myProSub.pack)
                    }
                }
            }
        }
    }

    override fun accept(o: Any) {
        when (this.type) {
            0 -> {
                handleEvent(o as ClickEvent)
                return
            }
            1 -> {
                handleEvent(o as ClickEvent)
                return
            }
            2 -> {
                handleEvent(o as ClickEvent)
                return
            }
            3 -> {
                val packages = o as List<ProSubs>?
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.submitList(packages!!)
                }
                return
            }
            4 -> {
                val itemClick = o as ItemClick
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.selectItem(itemClick.position)
                }
                return
            }
            5 -> {
                val bool = o as Boolean
                // false leaves the user on the paywall with the loading indicator hidden and no
                // message.
                fragment.dismissLoading()
                if (bool) {
                    val activity = fragment.activity
                    val intent = Intent(activity as TutorialActivity, MainActivity::class.java)
                    activity.startActivity(intent)
                    (fragment.activity as TutorialActivity).finish()
                    return
                }
                return
            }
            else -> {
                val str = o as String
                fragment.dismissLoading()
                // success logs the selected product id, or an empty string if none is selected,
                // before opening MainActivity; user_cancel ends with no message.
                if (str == "success") {
                    val adapter3 = fragment.adapter
                    val myProSub = adapter3?.getSelectedProSubs()
                    val pack = myProSub?.pack
                    val str2 = pack?.product?.id ?: ""
                    AnalyticsLogger.logSubscription(fragment.context, str2)

                    val activity2 = fragment.activity
                    val intent = Intent(activity2 as TutorialActivity, MainActivity::class.java)
                    activity2.startActivity(intent)

                    (fragment.activity as TutorialActivity).finish()
                } else if (str != "user_cancel") {
                    val paywallViewModel = fragment.viewModel as PaywallViewModel

                    // Any other string is treated as error text. For example, "Network error"
                    // becomes "Network error", a blank line, then the purchase_error_message
                    // string, shown as a SINGLE alert through the view model's navigation stream.
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(str)
                    stringBuilder.append("\n\n")
                    stringBuilder.append(fragment.getString(R.string.purchase_error_message))
                    val s = stringBuilder.toString()

                    val alertType = AlertType.SINGLE
                    paywallViewModel.navigation.onNext(
                        AlertModel(
                            message = s,
                            actionFirst = CreateServiceProvider(12) as () -> ClickEvent,
                            type = alertType
                        )
                    )
                }
                return
            }
        }
    }
}
