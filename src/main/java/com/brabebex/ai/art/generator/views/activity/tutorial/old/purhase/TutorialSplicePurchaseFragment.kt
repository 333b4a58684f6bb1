package com.brabebex.ai.art.generator.views.activity.tutorial.old.purhase

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import app.artwork.ArtworkListener
import app.artwork.ArtworkManager
import app.artwork.PlayerProvider
import app.base.BaseBindingFragment
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory
import com.brabebex.ai.art.generator.models.common.ClickableText
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import com.brabebex.ai.art.generator.views.activity.tutorial.TutorialActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import app.databinding.FragmentTutorialSplicePurchaseBinding
import navargs.TutorialSplicePurchaseFragmentArgs
import observers.ConsumerObserver
import textutils.ClickableTextUtils
import app.tutorial3.SplicePurchaseBindingInflater
import app.tutorial3.TutorialPurchaseViewModel
import viewclicks.ViewClickObservable
import java.util.concurrent.TimeUnit

class TutorialSplicePurchaseFragment : BaseBindingFragment<TutorialPurchaseViewModel, FragmentTutorialSplicePurchaseBinding>(TutorialPurchaseViewModel::class.java, SplicePurchaseBindingInflater), ArtworkListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var playerProvider: PlayerProvider? = null
    private var tutorialCategory: TutorialCategory? = null
    private var hasVideo: Boolean? = null
    private var previewUris: Array<Uri>? = null
    private var proSubs: ProSubs? = null
    private var items: MutableList<Any> = ArrayList()

    override fun initListeners() {
        binding.initClickListener()
        initEventObserver()
    }

    override fun observeData() {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing shifts
        // when it appears.
        binding.ivTutorialRenraRiaClose.visibility = View.INVISIBLE
        // The close button only shows up after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.ivTutorialRenraRiaClose.visibility = View.VISIBLE
        }, 3000)
        // With two or more previews, the first and last are shown side by side. Otherwise only the
        // first is loaded and the last view is hidden.
        if (!previewUris.isNullOrEmpty() && previewUris!!.size > 1) {
            context?.let {
                Glide.with(it).load(previewUris?.first()).into(binding.ivTutorialSplicePreviewFirst)
                Glide.with(it).load(previewUris?.last()).into(binding.ivTutorialSplicePreviewLast)
            }
            binding.ivTutorialSplicePreviewFirst.visibility = View.VISIBLE
            binding.ivTutorialSplicePreviewLast.visibility = View.VISIBLE
        } else {
            context?.let {
                Glide.with(it).load(previewUris?.first()).into(binding.ivTutorialSplicePreviewFirst)
            }
            binding.ivTutorialSplicePreviewFirst.visibility = View.VISIBLE
            binding.ivTutorialSplicePreviewLast.visibility = View.GONE
        }
        // hasVideo is nullable; null, as when there are no arguments, is treated as no video.
        if (hasVideo == true) {
            playerProvider = context?.let { PlayerProvider(it) }
            binding.pvTutorialSpliceVideo.setControllerAutoShow(false)
            binding.pvTutorialSpliceVideo.setUseController(false)
            binding.pvTutorialSpliceVideo.setResizeMode(4)
            binding.pvTutorialSpliceVideo.setPlayer(playerProvider?.getPlayer())
            // Media is pushed only when the category has a result video URL.
            tutorialCategory?.resultVideoUrl?.let { playerProvider?.pushAudio(it) }
        }
        context?.let { context ->
            binding.tvProPrivacyTerm.let { textView ->
                val lightColor = context.getColor(R.color.primary)
                val line = getString(R.string.privacy_policy_and_term_of_use)
                val privacy =
                    ClickableText(getString(R.string.privacy_policy)) {
                        viewModel.openPrivacyPolicy()
                    }
                val term =
                    ClickableText(getString(R.string.term_of_use)) {
                        viewModel.openTermOfUse()
                    }
                // The privacy and terms substrings of the line become clickable in the primary
                // color.
                ClickableTextUtils.makeClickable(
                    textView, context, lightColor, line, privacy, term
                )
            }
        }
    }

    override fun initView() {
        val type = EventType.PaywallOnBoardingScreenShown
        context?.let { FirebaseAnalytics.getInstance(it).a(null, type.value) }
        // This listener is removed in onDestroy and again on finish or message, so callbacks stop
        // once the fragment leaves.
        ArtworkManager.addListener(this)
        // Without arguments, category, hasVideo and previews all stay null.
        val category = arguments?.let { TutorialSplicePurchaseFragmentArgs.fromBundle(it).category }
        tutorialCategory = category
        val hasVideo = arguments?.let { TutorialSplicePurchaseFragmentArgs.fromBundle(it).hasVideo }
        this@TutorialSplicePurchaseFragment.hasVideo = hasVideo
        val previews = arguments?.let { TutorialSplicePurchaseFragmentArgs.fromBundle(it).previews }
        previewUris = previews
        category?.eventName
        // Offerings arrive asynchronously. Only success is handled, and the view model's
        // packagesState then drives updatePrice.
        Purchases.sharedInstance.getOfferingsWith(onSuccess = {
            viewModel.mapOfferings(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        ArtworkManager.removeListener(this)
        // The player is stopped before release and is never used after this.
        playerProvider?.getPlayer()?.stop()
        playerProvider?.getPlayer()?.release()
    }

    override fun onStarted(type: AIArtworkArtType) {}
    /**
     * onFinished and onMessage do the same thing: stop listening, open MainActivity and finish the
     * tutorial activity.
     */
    override fun onFinished(type: AIArtworkArtType) {
        dismissLoading()
        ArtworkManager.removeListener(this)
        val tutorialActivity = activity as TutorialActivity
        tutorialActivity.startActivity(Intent(tutorialActivity, MainActivity::class.java))
        (activity as TutorialActivity).finish()
    }

    override fun onMessage(message: String?) {
        dismissLoading()
        ArtworkManager.removeListener(this)
        val tutorialActivity = activity as TutorialActivity
        tutorialActivity.startActivity(Intent(tutorialActivity, MainActivity::class.java))
        (activity as TutorialActivity).finish()
    }

    private fun FragmentTutorialSplicePurchaseBinding.initClickListener() {
        val playObserver = ConsumerObserver { _: Unit -> viewModel.play() }
        // throttleFirst lets the first tap through and drops any further taps within 800 ms, so a
        // double tap cannot trigger play twice.
        ViewClickObservable(ivTutorialPurchasePlay).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(playObserver)
        disposables.add(playObserver)
        val closeObserver = ConsumerObserver { _: Unit -> onBackPress() }
        ViewClickObservable(ivTutorialRenraRiaClose).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(closeObserver)
        disposables.add(closeObserver)
        val restoreObserver = ConsumerObserver { _: Unit -> viewModel.restorePurchases() }
        ViewClickObservable(tvProRestore).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(restoreObserver)
        disposables.add(restoreObserver)
        swProTrial.let {
            // The trial toggle goes straight to the view model without throttling.
            it.setListener { isEnabled ->
                viewModel.setTrialEnabled(isEnabled)
            }
        }
        val startObserver = ConsumerObserver { _: Unit -> viewModel.purchase(activity as TutorialActivity) }
        // Same 800 ms throttle, so a quick double tap cannot start two purchase flows. The cast
        // means this fragment must be hosted by TutorialActivity.
        ViewClickObservable(btTutorialRenraRiaStart).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(startObserver)
        disposables.add(startObserver)
    }

    private fun initEventObserver() {
        // Null package emissions are ignored, so the price views keep their last values.
        val packagesObserver = ConsumerObserver { value: ProSubs? ->
            value?.let {
                updatePrice(it)
            }
        }
        viewModel.packagesState.subscribe(packagesObserver)
        disposables.add(packagesObserver)
        // Being premium already or completing a purchase both close the paywall via onBackPress.
        val premiumObserver = ConsumerObserver { isPremium: Boolean ->
            if (isPremium) onBackPress()
        }
        viewModel.premiumState.subscribe(premiumObserver)
        disposables.add(premiumObserver)
        val purchaseObserver = ConsumerObserver { isPurchased: Boolean ->
            if (isPurchased) onBackPress()
        }
        viewModel.purchaseState.subscribe(purchaseObserver)
        disposables.add(purchaseObserver)
    }

    // The weekly plan without trial shows its price only, other plans add the weekly price
    private fun updatePrice(it: ProSubs) {
        // The match is exact on the product id. Every other package takes the else branch and
        // shows both the price and the weekly price line.
        if (it.pack.product.id == "irmo_pro:1-week-subs-base-android-irmo-pro-new") {
            binding.tvProPrice.visibility = View.GONE
            binding.tvProTrial.visibility = View.GONE
            binding.tvProPriceDescription.text = it.price
        } else {
            binding.tvProPrice.visibility = View.VISIBLE
            binding.tvProTrial.visibility = View.VISIBLE
            binding.tvProPriceDescription.text = getString(R.string.then_week, it.priceWeekly)
            binding.tvProPrice.text = it.price
        }
    }
}
