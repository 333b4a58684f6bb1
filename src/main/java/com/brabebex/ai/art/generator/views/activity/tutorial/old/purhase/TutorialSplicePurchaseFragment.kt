/*
 * Shows a subscription paywall inside the tutorial, built from a category, a video flag and
 * preview image URIs taken from the fragment arguments. initView stores those arguments and
 * requests RevenueCat offerings, and observeData reads the stored fields to fill the previews, the
 * optional looping video and the legal-links line, so it depends on initView having run first. The
 * view model's packagesState fills items and selectedProSubs, which the plan switch and the start
 * button then use. Every way out (close, premium state, a successful purchase, or an artwork
 * callback) starts MainActivity and finishes the TutorialActivity.
 */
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
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem
import com.revenuecat.purchases.restorePurchasesWith
import app.tutorial3.OfferingsMapper
import app.tutorial3.SplicePlayButtonHandler
import app.tutorial3.TutorialSpliceLegalLinkAction
import observers.ConsumerObserver
import app.collections.ClickableTextUtils
import app.tutorial3.SplicePurchaseBindingInflater
import app.tutorial3.TutorialPurchaseViewModel
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Also registers with ArtworkManager, so an artwork finishing or reporting a message ends the
 * tutorial too; registration happens in initView and is removed in onFinished, onMessage and
 * onDestroy.
 */
class TutorialSplicePurchaseFragment : BaseBindingFragment<FragmentTutorialSplicePurchaseBinding, TutorialPurchaseViewModel>(TutorialPurchaseViewModel::class.java, SplicePurchaseBindingInflater), ArtworkListener {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Created only when hasVideo is true and a context exists; stopped and released in onDestroy.
     */
    var playerProvider: PlayerProvider? = null
    private var tutorialCategory: TutorialCategory? = null
    var hasVideo: Boolean? = null
    private var previewUris: Array<Uri>? = null
    /**
     * Plan that the start button buys; set by the plans list and by the switch, and while it is
     * null the start button does nothing.
     */
    var selectedProSubs: ProSubs? = null
    /**
     * Holds only ProSubs values, in the same order as the filtered plans list, so a switch index
     * maps straight to a position here.
     */
    private var items: MutableList<Any> = ArrayList()

    override fun initListeners() {
        binding.initClickListener()
        initEventObserver()
    }

    override fun observeData() {
        binding.ivTutorialRenraRiaClose.visibility = View.INVISIBLE
        // The close button only shows up after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.ivTutorialRenraRiaClose.visibility = View.VISIBLE
        }, 3000)
        // With two or more URIs, the first and last go into the two views, so three URIs show
        // index 0 and index 2 and the middle one is not shown; with one, none or a null array,
        // only the first view is used.
        if (!previewUris.isNullOrEmpty() && previewUris!!.size > 1) {
            context?.let {
                Glide.with(it).load(previewUris?.first()).into(binding.ivTutorialSplicePreviewFirst)
                Glide.with(it).load(previewUris?.last()).into(binding.ivTutorialSplicePreviewLast)
            }
            binding.ivTutorialSplicePreviewFirst.visibility = View.VISIBLE
            binding.ivTutorialSplicePreviewLast.visibility = View.VISIBLE
        } else {
            context?.let {
                Glide.with(it).load(previewUris?.firstOrNull()).into(binding.ivTutorialSplicePreviewFirst)
            }
            binding.ivTutorialSplicePreviewFirst.visibility = View.VISIBLE
            binding.ivTutorialSplicePreviewLast.visibility = View.GONE
        }
        if (hasVideo == true) {
            // If the context is null, playerProvider stays null and the view is given a null
            // player.
            playerProvider = context?.let { PlayerProvider(it) }
            binding.pvTutorialSpliceVideo.setControllerAutoShow(false)
            binding.pvTutorialSpliceVideo.setUseController(false)
            binding.pvTutorialSpliceVideo.setResizeMode(4)
            binding.pvTutorialSpliceVideo.setPlayer(playerProvider?.player)
            // Runs only when both the category and its resultVideoUrl are non-null.
            tutorialCategory?.resultVideoUrl?.let { playerProvider?.pushAudio(it) }
        }
        // The privacy and terms substrings of the line become clickable in the primary color, each
        // with a legal-link action given index 0 or 1 so the two links can be told apart.
        context?.let { context ->
            binding.tvProPrivacyTerm.let { textView ->
                val lightColor = context.getColor(R.color.primary)
                val line = getString(R.string.privacy_policy_and_term_of_use)
                val privacy =
                    ClickableText(getString(R.string.privacy_policy), TutorialSpliceLegalLinkAction(this, 0))
                val term =
                    ClickableText(getString(R.string.term_of_use), TutorialSpliceLegalLinkAction(this, 1))
                ClickableTextUtils.setClickableText(
                    textView, context, lightColor, line, privacy, term
                )
            }
        }
    }

    override fun initView() {
        val type = EventType.PaywallOnBoardingScreenShown
        context?.let { FirebaseAnalytics.getInstance(it).a(null, type.value) }
        ArtworkManager.addListener(this)
        // The same bundle is parsed for each argument; with no arguments, all three fields stay
        // null, so there is no video and only the first preview view is shown.
        val category = arguments?.let { TutorialSplicePurchaseFragmentArgs.fromBundle(it).category }
        tutorialCategory = category
        val hasVideo = arguments?.let { TutorialSplicePurchaseFragmentArgs.fromBundle(it).ourVideoActive }
        this@TutorialSplicePurchaseFragment.hasVideo = hasVideo
        val previews = arguments?.let { TutorialSplicePurchaseFragmentArgs.fromBundle(it).imageUriList }
        previewUris = previews
        category?.eventName
        // The offerings result goes to OfferingsMapper together with the view model; the plans
        // shown on screen arrive later through viewModel.packagesState.
        Purchases.sharedInstance.getOfferingsWith(onSuccess = OfferingsMapper(viewModel, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        ArtworkManager.removeListener(this)
        // The player is stopped before it is released.
        playerProvider?.player?.stop()
        playerProvider?.player?.release()
    }

    override fun onStarted(type: AIArtworkArtType) {}
    /**
     * Needs the fragment to be attached to a TutorialActivity, because the cast throws for any
     * other host or a null activity.
     */
    override fun onFinished(type: AIArtworkArtType) {
        dismissLoading()
        ArtworkManager.removeListener(this)
        val tutorialActivity = activity as TutorialActivity
        tutorialActivity.startActivity(Intent(tutorialActivity, MainActivity::class.java))
        (activity as TutorialActivity).finish()
    }

    /**
     * Takes the same exit as onFinished; the message text itself is not shown.
     */
    override fun onMessage(message: String) {
        dismissLoading()
        ArtworkManager.removeListener(this)
        val tutorialActivity = activity as TutorialActivity
        tutorialActivity.startActivity(Intent(tutorialActivity, MainActivity::class.java))
        (activity as TutorialActivity).finish()
    }

    /** Leaves the walkthrough for the main screen. */
    private fun onBackPress() {
        val tutorialActivity = activity as TutorialActivity
        tutorialActivity.startActivity(Intent(tutorialActivity, MainActivity::class.java))
        tutorialActivity.finish()
    }

    private fun FragmentTutorialSplicePurchaseBinding.initClickListener() {
        val playObserver = ConsumerObserver(SplicePlayButtonHandler(this@TutorialSplicePurchaseFragment))
        // throttleFirst lets the first tap through and drops any further taps within 800 ms, so
        // taps at 0 ms and 300 ms trigger once; each observer is added to disposables so it is
        // disposed with the fragment.
        ivTutorialPurchasePlay.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(playObserver)
        disposables.add(playObserver)
        val closeObserver = ConsumerObserver { _: Unit -> onBackPress() }
        ivTutorialRenraRiaClose.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(closeObserver)
        disposables.add(closeObserver)
        val restoreObserver = ConsumerObserver { _: Unit ->
            showLoading()
            // Loading is shown before the restore call, and the success and error results go to
            // two mappers given indices 1 and 2.
            Purchases.sharedInstance.restorePurchasesWith(OfferingsMapper(viewModel, 1), OfferingsMapper(viewModel, 2))
        }
        tvProRestore.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(restoreObserver)
        disposables.add(restoreObserver)
        swProTrial.let {
            // The price switch selects the plan at the chosen index, without throttling.
            it.setListener { index ->
                (items.getOrNull(index) as ProSubs?)?.let { subs ->
                    selectedProSubs = subs
                    updatePrice(subs)
                }
            }
        }
        val startObserver = ConsumerObserver { _: Unit ->
            selectedProSubs?.let {
                showLoading()
                // The purchase result comes back through purchaseState, whose observer hides the
                // loading.
                viewModel.purchase(activity as TutorialActivity, it.pack)
            }
        }
        btTutorialRenraRiaStart.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(startObserver)
        disposables.add(startObserver)
    }

    private fun initEventObserver() {
        // The plans arrive as a list; the selected one (or the first) shows its price.
        val packagesObserver = ConsumerObserver { value: List<SelectionItem<ProSubs>> ->
            items = value.mapNotNull { it.item }.toMutableList<Any>()
            (value.firstOrNull { it.selected } ?: value.firstOrNull())?.item?.let {
                selectedProSubs = it
                updatePrice(it)
            }
        }
        viewModel.packagesState.subscribe(packagesObserver)
        disposables.add(packagesObserver)
        val premiumObserver = ConsumerObserver { isPremium: Boolean ->
            dismissLoading()
            // Loading is hidden on every emission, but only a true value leaves the screen.
            if (isPremium) onBackPress()
        }
        viewModel.premiumState.subscribe(premiumObserver)
        disposables.add(premiumObserver)
        // The purchase reports "success", "user_cancel" or an error text.
        val purchaseObserver = ConsumerObserver { status: String ->
            dismissLoading()
            // Any other status only hides the loading, so the user stays on the paywall and can
            // try again.
            if (status == "success") onBackPress()
        }
        viewModel.purchaseState.subscribe(purchaseObserver)
        disposables.add(purchaseObserver)
    }

    // The weekly plan without trial shows its price only, other plans add the weekly price
    private fun updatePrice(it: ProSubs) {
        // The match is exact on the product id, so any other id takes the else branch and shows
        // the price line, the trial line and the weekly description.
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
