/*
 * Routes paywall events from the tutorial purchase fragment through one Consumer whose kind, fixed
 * at construction, decides how every received value is handled. Kinds 0 to 2 treat the value as a
 * click for onClick. Kinds 3 and 4 refresh the plan list and price text. Kind 5 takes a restore
 * result, and any other kind takes a purchase result string. All state read or changed (adapter,
 * loading indicator, view model, chosen media) lives on the shared fragment.
 */
package app.tutorial3

import android.content.Intent
import android.net.Uri
import app.artwork.ArtworkManager
import app.base.ItemClick
import app.collections.AnalyticsLogger
import kotlin.Unit as ClickEvent
import io.reactivex.rxjava3.functions.Consumer
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem
import com.brabebex.ai.art.generator.models.common.AlertModel
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.AlertType
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import com.brabebex.ai.art.generator.views.activity.tutorial.TutorialActivity
import com.brabebex.ai.art.generator.views.activity.tutorial.old.purhase.TutorialPurchaseFragment
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith

/**
 * The value type is Any because each kind casts it to its own type; giving a kind a value of
 * another type fails with ClassCastException.
 */
class PurchaseFlowHandler(
    val fragment: TutorialPurchaseFragment,
    val kind: Int
) : Consumer<Any> {

    /**
     * Only accept's kinds 0 to 2 call this, so the else branch serves kind 2; the event value
     * itself is ignored.
     */
    fun onClick(event: ClickEvent) {
        when (kind) {
            0 -> {
                fragment.apply {
                    hideKeyboard()
                    // MainActivity is started before the tutorial activity finishes; both casts
                    // require the fragment to be hosted in TutorialActivity.
                    val tutorialActivity = activity as TutorialActivity
                    val intent = Intent(tutorialActivity, MainActivity::class.java)
                    tutorialActivity.startActivity(intent)
                    (activity as TutorialActivity).finish()
                    context?.let {
                        FirebaseAnalytics.getInstance(it).a(null, EventType.OnBoardingPaywallCloseClick.value)
                    }
                }
            }

            1 -> {
                fragment.apply {
                    showLoading()
                    // The two OfferingsMapper instances differ only by their code, 1 or 2, and
                    // serve as the error and success callbacks of restorePurchasesWith.
                    val onRestoreError = OfferingsMapper(viewModel, 1)
                    val onRestoreSuccess = OfferingsMapper(viewModel, 2)
                    Purchases.sharedInstance.restorePurchasesWith(onRestoreError, onRestoreSuccess)
                }
            }

            else -> {
                fragment.apply {
                    // With no adapter, no selected plan or no activity, nothing happens, not even
                    // the loading indicator.
                    purchaseAdapter?.getSelectedProSubs()?.run {
                        activity?.let { act ->
                            showLoading()
                            viewModel.purchase(act, this.pack)
                        }
                    }
                }
            }
        }
    }

    override fun accept(value: Any) {
        when (kind) {
            0 -> onClick(value as ClickEvent)
            1 -> onClick(value as ClickEvent)
            2 -> onClick(value as ClickEvent)
            3 -> {
                // The first item flagged selected drives the price text, falling back to WEEKLY
                // and an empty price when none is selected. For example, in a three-plan list
                // whose second plan is selected, that plan's period and formatted price are shown.
                val items = value as List<SelectionItem<ProSubs>>
                fragment.run {
                    purchaseAdapter?.submitList(items)
                    val selectedProSubs = items.firstOrNull {
                        it.selected
                    }

                    applyPriceText(
                        selectedProSubs?.item?.periodType ?: SubsPeriodType.WEEKLY,
                        selectedProSubs?.item?.pack?.product?.price?.formatted ?: ""
                    )
                }
            }
            4 -> {
                // selection click
                val adapterItem = value as ItemClick
                fragment.run {
                    // Selection is updated before the price text so both follow the clicked
                    // position; the clicked item must be a SelectionItem<ProSubs>.
                    purchaseAdapter?.selectItem(adapterItem.position)
                    applyPriceText(
                        (adapterItem.item as SelectionItem<ProSubs>).item?.periodType
                            ?: SubsPeriodType.WEEKLY,
                        (adapterItem.item as SelectionItem<ProSubs>).item?.pack?.product?.price?.formatted
                            ?: ""
                    )
                }
            }
            5 -> {
                // true is success, false is nothing todo...
                val success = value as Boolean
                fragment.run {
                    dismissLoading()
                    if (success) {
                        hideKeyboard()
                        val tutorialActivity = activity as TutorialActivity
                        val intent = Intent(tutorialActivity, MainActivity::class.java)
                        tutorialActivity.startActivity(intent)
                        (activity as TutorialActivity).finish()
                    }
                }
            }

            else -> {

                // Purchase results arrive as strings: "success", "user_cancel", or any other text,
                // which is shown to the user as an error.
                val productId = value as String
                fragment.run {
                    if (productId == "success") {
                        // Logged with the selected plan's product id, or an empty string when none
                        // is selected.
                        AnalyticsLogger.logSubscription(context, purchaseAdapter?.getSelectedProSubs()?.pack?.product?.id?:"")

                        // With the example photos the walkthrough's own result video was shown, so
                        // there is nothing to create; the user's own photos are made into the effect.
                        if (autoPlayVideo == true) {
                            dismissLoading()
                            hideKeyboard()
                            val tutorialActivity = activity as TutorialActivity
                            val intent = Intent(tutorialActivity, MainActivity::class.java)
                            tutorialActivity.startActivity(intent)
                            (activity as TutorialActivity).finish()
                        } else {
                            // The fragment's media URIs are copied into a fresh list; a null
                            // mediaUris leaves it empty, which skips artwork creation below.
                            val newUris = arrayListOf<Uri>()
                            mediaUris?.let {
                                for (i in it) {
                                    newUris.add(i)
                                }
                            }

                            val categoryId = category?.id
                            val artType = category?.outType ?: AIArtworkArtType.image
                            // artType is mapped to a string and back, so outputType always equals
                            // artType; a null category gives image.
                            val artStringType = if (artType == AIArtworkArtType.video) "video" else "image"
                            // Artwork is created only with a non-null, non-zero category id, at
                            // least one URI and an attached context.
                            if (categoryId != null && categoryId != 0 && newUris.isNotEmpty()) {
                                context?.let {
                                    ArtworkManager.createArtwork(categoryId,
                                        context = it,
                                        outputType = if (artStringType == "video") AIArtworkArtType.video else AIArtworkArtType.image,
                                        prompt = null,
                                        aspectRatio = null,
                                        gptVersion = null,
                                        imageUris = newUris)
                                }
                            }
                        }

                    } else if (productId != "user_cancel") {
                        dismissLoading()

                        // The alert shows the raw result text, a blank line, then the localized
                        // error message, with a single button whose action is empty.
                        viewModel.navigation.onNext(
                            AlertModel(
                                message = "$productId\n\n${getString(R.string.purchase_error_message)}",
                                actionFirst = {},
                                type = AlertType.SINGLE,
                            )
                        )
                    } else {
                        // A user cancellation only hides the loading indicator, with no alert.
                        dismissLoading()
                    }
                }
            }
        }
    }

}
