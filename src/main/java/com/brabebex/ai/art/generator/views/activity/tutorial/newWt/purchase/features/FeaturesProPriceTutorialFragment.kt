/*
 * Builds a tutorial paywall screen. It reads a stored premium flag to decide whether the credits
 * line is shown and with which count. It then requests RevenueCat offerings and hands the success
 * result to OfferingsHandler with the shared PaywallViewModel. Taps on close, restore and start,
 * the view model's streams and the adapter's tracker each go to FeaturesProPriceConsumer with
 * their own index from 0 to 6, and each subscription is kept in disposables. observeData creates
 * the plan list adapter, so the tracker subscription in initListeners happens only if the adapter
 * already exists when initListeners runs.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.newWt.purchase.features

import app.adapters.ItemAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.base.enableSelectionMode
import com.jakewharton.rxbinding4.view.clicks
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.common.ClickableText
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import app.databinding.FeaturesProFragmentBinding
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import app.tutorial.pricing.FeaturesProPriceConsumer
import app.tutorial.pricing.FeaturesProTutorialInflater
import app.tutorial.pricing.PriceTutorialLinkAction
import app.purchase.OfferingsHandler
import app.purchase.PaywallViewModel
import app.artwork.DeviceRequests
import app.artwork.LocalStorage as PreferencesWriter
import app.collections.ClickableTextUtils
import app.tutorial.AutoShowRunnable

class FeaturesProPriceTutorialFragment :
    BaseBindingFragment<FeaturesProFragmentBinding, PaywallViewModel>(
        PaywallViewModel::class.java,
        FeaturesProTutorialInflater
    ) {

    /**
     * Null until observeData creates it, and initListeners reads its tracker through a safe call,
     * so a null adapter means the tracker is never subscribed.
     */
    var adapter: ItemAdapter? = null

    override fun initView() {
        val type = EventType.WalkthroughNazHulaPaywall
        context?.let { FirebaseAnalytics.getInstance(it).a(null, type.value) }
        // Reads the premium flag from local storage according to the value type
        val localStorage = PreferencesWriter
        val key = PreferencesKeys.Premium.key
        val defaultValue: Any = false
        val valueClass: KClass<*> = Boolean::class
        // valueClass is fixed to Boolean::class, so only the getBoolean branch runs, with default
        // false, and the other branches are never reached here.
        val isPremium: Boolean? = when (valueClass) {
            String::class -> localStorage.preferences?.getString(key, defaultValue as? String) as Boolean?
            Int::class -> localStorage.preferences?.getInt(key, (defaultValue as? Int) ?: -1) as Boolean?
            Boolean::class -> localStorage.preferences?.getBoolean(key, false)
            Float::class -> localStorage.preferences?.getFloat(key, (defaultValue as? Float) ?: -1.0f) as Boolean?
            Long::class -> localStorage.preferences?.getLong(key, (defaultValue as? Long) ?: -1L) as Boolean?
            Set::class -> localStorage.preferences?.getStringSet(
                key,
                defaultValue as? MutableSet<String>
            ) as Boolean?
            else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
        }
        // The !! needs LocalStorage.preferences to be set before initView, because null
        // preferences make isPremium null and this line then throws. Premium users see
        // lastCredits. Others see pendingCount only when it is positive: pendingCount 3 shows the
        // line with 3, and pendingCount 0 hides it.
        if (isPremium!!)
        {
            binding.tvRemainingCredit.visibility = View.VISIBLE
            val remainingCreditsText =
                getString(R.string.remaining_credits_count, DeviceRequests.lastCredits)
            binding.tvRemainingCredit.text = remainingCreditsText
        } else if (DeviceRequests.pendingCount > 0) {
            binding.tvRemainingCredit.visibility = View.VISIBLE
            val remainingCreditsText =
                getString(R.string.remaining_credits_count, DeviceRequests.pendingCount)
            binding.tvRemainingCredit.text = remainingCreditsText
        } else {
            binding.tvRemainingCredit.visibility = View.GONE
        }
        // Runs after the credits line is set. The request returns asynchronously, and its success
        // result is handed to OfferingsHandler, built with this screen's view model and index 0.
        Purchases.sharedInstance.getOfferingsWith(
            onSuccess = OfferingsHandler(viewModel, 0)
        )
    }
    override fun initListeners() {
        // throttleFirst keeps the first tap in each 800 ms window and drops the rest, so a double
        // tap on close, restore or start reaches the consumer once. Each source passes its own
        // index to FeaturesProPriceConsumer.
        disposables.add(
            binding.ivFeaturesProClose.clicks()
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(FeaturesProPriceConsumer(this, 0))
        )

        disposables.add(
            binding.tvProRestore.clicks()
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(FeaturesProPriceConsumer(this, 1))
        )

        disposables.add(
            binding.btFeaturesProStart.clicks()
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(FeaturesProPriceConsumer(this, 2))
        )

        // The view model streams are not throttled, so every emission of packageList,
        // premiumStatus and purchaseMessage reaches its consumer.
        disposables.add(
            viewModel.packageList
                .subscribe(FeaturesProPriceConsumer(this, 3))
        )

        adapter?.tracker?.let {
            disposables.add(it.subscribe(FeaturesProPriceConsumer(this, 4)))
        }

        disposables.add(
            viewModel.premiumStatus
                .subscribe(FeaturesProPriceConsumer(this, 5))
        )
        disposables.add(
            viewModel.purchaseMessage
                .subscribe(FeaturesProPriceConsumer(this, 6))
        )
    }



    override fun observeData() {
        // INVISIBLE keeps the button's layout space. AutoShowRunnable, with id 1 and this
        // fragment, runs on the main thread 3000 ms later.
        binding.ivFeaturesProClose.visibility = View.INVISIBLE
        Handler(Looper.getMainLooper()).postDelayed(AutoShowRunnable(1, this), 3000)
        // The adapter starts with an empty list. It is attached to rvSubs with a vertical
        // LinearLayoutManager before selection mode is enabled on it.
        adapter = context?.let { ItemAdapter(it, ArrayList(), 3) }
        binding.rvSubs.layoutManager = LinearLayoutManager(context)
        binding.rvSubs.adapter = adapter
        adapter?.enableSelectionMode()
        context?.let {
            // The privacy and terms parts of the combined string are drawn in the primary color.
            // PriceTutorialLinkAction index 0 goes on the privacy text and index 1 on the terms
            // text, and the whole step is skipped when the fragment has no context.
            ClickableTextUtils.setClickableText(
                binding.tvProPrivacyTerm, it,
                it.getColor(R.color.primary),
                getString(
                    R.string.privacy_policy_and_term_of_use
                ),
                ClickableText(
                    getString(
                        R.string.privacy_policy
                    ), PriceTutorialLinkAction(this, 0)),
                ClickableText(
                    getString(
                        R.string.term_of_use
                    ), PriceTutorialLinkAction(this, 1)))
        }
    }

}
