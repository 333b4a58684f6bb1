/*
 * Builds a video paywall screen for the tutorial that uses the same credits logic as the features
 * paywall. A stored premium flag selects whether the credits line shows lastCredits, pendingCount
 * or nothing, and RevenueCat offerings go to OfferingsHandler with the PaywallViewModel. Taps and
 * view model streams are routed by index to RenraRiaPurchaseCallback, and the auto-renew switch
 * goes to SpliceSwitchListener. updateSelectedPackage rewrites the price texts for a chosen
 * ProSubs and treats one weekly product id differently. observeData loads a raw video with
 * SplicePreparedListener, keeps close hidden until AutoShowRunnable runs, and sets the privacy and
 * terms links; onDestroy releases mediaPlayer.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.newWt.purchase.splice

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import app.base.BaseBindingFragment
import com.jakewharton.rxbinding4.view.clicks
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs
import com.brabebex.ai.art.generator.models.common.ClickableText
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import app.databinding.FragmentRenraRiaTutorialBinding
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import app.purchase.OfferingsHandler
import app.purchase.PaywallViewModel
import app.tutorial.SpliceLinkListener
import app.tutorial.SplicePreparedListener
import app.tutorial.RenraRiaPurchaseCallback
import app.tutorial.RenraRiaTutorialInflater
import app.tutorial.SpliceSwitchListener
import app.artwork.DeviceRequests
import app.artwork.LocalStorage as PreferencesWriter
import app.collections.ClickableTextUtils
import app.collections.ViewUtils
import app.tutorial.AutoShowRunnable

class SpliceTutorialProFragment :
    BaseBindingFragment<FragmentRenraRiaTutorialBinding, PaywallViewModel>(
        PaywallViewModel::class.java, RenraRiaTutorialInflater
    ) {
    /**
     * Released in onDestroy through a safe call, so nothing happens if it was never assigned.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * subsList starts empty and selectedSubs starts null. updateSelectedPackage only reads its
     * argument and changes neither of them.
     */
    var subsList: List<ProSubs?> = ArrayList()
    var selectedSubs: ProSubs? = null

    // The weekly plan shows only its price, other plans also show the weekly equivalent
    fun updateSelectedPackage(subs: ProSubs) {
        // This is an exact match on the product id, so any other id, including other weekly
        // products, takes the else branch. For example, a plan with price "$29.99" and priceWeekly
        // "$0.58" shows "$29.99" in tvRenraRiaPrice and the then_week text with "$0.58" in the
        // info line.
        if (subs.pack.product.id == "irmo_pro:1-week-subs-base-android-irmo-pro-new") {
            binding.tvRenraRiaPrice.visibility = View.GONE
            binding.tvRenraRiaPriceLabel.visibility = View.GONE
            binding.tvRenraRiaPriceInfo.text = subs.price
        } else {
            // Both views are made visible again here because an earlier weekly selection leaves
            // them GONE.
            binding.tvRenraRiaPrice.visibility = View.VISIBLE
            binding.tvRenraRiaPriceLabel.visibility = View.VISIBLE
            // Other plans show the full price in tvRenraRiaPrice and the weekly equivalent in the
            // info line through then_week.
            binding.tvRenraRiaPriceInfo.text = getString(R.string.then_week, subs.priceWeekly)
            binding.tvRenraRiaPrice.text = subs.price
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy runs first, and the player is released after it.
        mediaPlayer?.release()
    }

    override fun initView() {
        val type = EventType.WalkthroughNazPaywall
        context?.let { FirebaseAnalytics.getInstance(it).a(null, type.value) }
        // Reads the premium flag from local storage according to the value type
        val localStorage = PreferencesWriter
        val key = PreferencesKeys.Premium.key
        val defaultValue: Any = false
        val valueClass: KClass<*> = Boolean::class
        // valueClass is fixed to Boolean::class, so only getBoolean with default false runs.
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
        // Needs LocalStorage.preferences to be set, because null preferences make isPremium null
        // and the !! then throws. A non-premium user with pendingCount 2 sees 2, and one with
        // pendingCount 0 has the line hidden.
        if (isPremium!!) {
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
        // The request returns asynchronously, and its success result goes to OfferingsHandler with
        // this screen's view model and index 0.
        Purchases.sharedInstance.getOfferingsWith(
            onSuccess =  OfferingsHandler(viewModel, 0))
    }
    override fun initListeners() {
        // throttleFirst keeps the first tap and drops the rest for 800 ms, so a double tap
        // triggers close, restore or start once. Each subscription passes its own index, 0 to 5,
        // to RenraRiaPurchaseCallback.
        disposables.add(
            binding.ivRenraRiaClose.clicks()
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(RenraRiaPurchaseCallback(this, 0))
        )

        disposables.add(
            binding.tvProRestore.clicks()
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(RenraRiaPurchaseCallback(this, 1))
        )

        disposables.add(
            binding.btRenraRiaStart.clicks()
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(RenraRiaPurchaseCallback(this, 2))
        )
        // These view model streams are not throttled, so every emission reaches the callback with
        // index 3, 4 or 5.
        disposables.add(
            viewModel.packageList
                .subscribe(RenraRiaPurchaseCallback(this, 3))
        )

        // The switch listener is set directly on the view, outside disposables, and receives index
        // 0 and this fragment.
        binding.swRenraRiaAutoRenew.setListener(SpliceSwitchListener(0, this))

        disposables.add(
            viewModel.premiumStatus
                .subscribe(RenraRiaPurchaseCallback(this, 4))
        )
        disposables.add(
            viewModel.purchaseMessage
                .subscribe(RenraRiaPurchaseCallback(this, 5))
        )

    }


    override fun observeData() {
        // Close starts INVISIBLE, keeping its space. AutoShowRunnable, with id 2 here, runs on the
        // main thread after 3000 ms.
        binding.ivRenraRiaClose.visibility = View.INVISIBLE
        Handler(Looper.getMainLooper()).postDelayed(AutoShowRunnable(2, this), 3000)
        // The video is taken from the raw kiss_splice resource. The prepared listener, given index
        // 0 and this fragment, is attached after the resource is set.
        ViewUtils.setVideoResource(binding.vvRenraRiaVideo, R.raw.kiss_splice)

        binding.vvRenraRiaVideo.setOnPreparedListener(SplicePreparedListener(0, this))

        context?.let {
            // Index 0 of SpliceLinkListener goes on the privacy text and index 1 on the terms
            // text, both in the primary color. Nothing is set when the fragment has no context.
            ClickableTextUtils.setClickableText(
                binding.tvProPrivacyTerm, it,
                it.getColor(R.color.primary),
                getString(
                    R.string.privacy_policy_and_term_of_use
                ),
                ClickableText(
                    getString(
                        R.string.privacy_policy
                    ), SpliceLinkListener(this, 0)),
                ClickableText(
                    getString(
                        R.string.term_of_use
                    ), SpliceLinkListener(this, 1)))

        }
    }



}
