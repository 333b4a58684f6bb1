/*
 * Runs the tutorial paywall. It reads a category, an autoplay flag and picked image URIs from the
 * navigation arguments, shows image previews and can play the category's result video. It then
 * requests RevenueCat offerings and hands the result to OfferingsMapper together with the view
 * model. Button clicks, package picks and the view model's packages, premium and purchase streams
 * each go to a PurchaseFlowHandler built with its own index, and the legal links go to
 * LegalLinkAction. The fragment also registers with ArtworkManager, and a start or message event
 * sends the user on to MainActivity and finishes the host activity.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.old.purhase

import app.adapters.ItemAdapter
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.artwork.ArtworkListener
import app.artwork.ArtworkManager
import app.artwork.DarkModeColors
import app.artwork.PlayerProvider
import app.base.BaseBindingFragment
import app.base.enableSelectionMode
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory
import com.brabebex.ai.art.generator.models.common.ClickableText
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import com.brabebex.ai.art.generator.views.activity.tutorial.TutorialActivity
import com.jakewharton.rxbinding4.view.clicks
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.brabebex.ai.art.generator.databinding.FragmentTutorialPurchaseBinding as TutorialPurchaseBinding
import app.collections.ClickableTextUtils
import app.tutorial3.TutorialPurchaseArgs
import app.tutorial3.LegalLinkAction
import app.tutorial3.OfferingsMapper
import app.tutorial3.PlayButtonClickListener
import app.tutorial3.PurchaseFlowHandler
import app.tutorial3.TutorialPurchaseViewModel
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Implements ArtworkListener so it can leave the tutorial when an artwork event arrives; each of
 * the three callbacks unregisters it from ArtworkManager.
 */
class TutorialPurchaseFragment :
    BaseBindingFragment<TutorialPurchaseBinding, TutorialPurchaseViewModel>(
        TutorialPurchaseViewModel::class.java,
        TutorialPurchaseBinding::inflate
    ), ArtworkListener {
    /**
     * Set from the navigation arguments in initView, and null before that or when no arguments
     * were passed.
     */
    var category: TutorialCategory? = null
    /**
     * Only an exact true starts the player in observeData; both null and false leave it off.
     */
    var autoPlayVideo: Boolean? = null
    /**
     * A single URI fills only firstPreview. Two or more fill firstPreview and lastPreview with the
     * first and last URI and skip any in between.
     */
    var mediaUris: Array<Uri>? = null
    /**
     * Created empty in observeData with selection mode on; its tracker feeds PurchaseFlowHandler
     * index 4.
     */
    var purchaseAdapter: ItemAdapter? = null
    /**
     * Created only when autoPlayVideo is true; onDestroy stops and releases its player.
     */
    var videoPlayer: PlayerProvider? = null

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Writes the renewal line under the start button and shows renewalView only for WEEKLY and
     * YEARLY. Any other period changes neither, so earlier text and visibility stay as they were.
     * For example, YEARLY with "29.99" fills renews_each_year_price with that price.
     */
    fun applyPriceText(subsPeriodType: SubsPeriodType, priceText: String) {
        when (subsPeriodType) {
            SubsPeriodType.WEEKLY -> {
                binding.btTutorialPurchaseStart.setBottomText(getString(R.string.renews_each_week_price, priceText))
                binding.renewalView.visibility = View.VISIBLE
            }

            SubsPeriodType.YEARLY -> {
                binding.btTutorialPurchaseStart.setBottomText(getString(R.string.renews_each_year_price, priceText))
                binding.renewalView.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    override fun observeData() {
        // Backgrounds use the dark_primary/primary pair, while the feature, restore and legal
        // texts use primary/primary_dark. The start button text uses the text pair in reverse so
        // that it matches its own drawable. The whole block is skipped with no context.
        context?.let { context ->
            binding.root.setBackgroundColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.dark_primary,
                    R.color.primary
                )
            )
            binding.headerContainer.setBackgroundColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.dark_primary,
                    R.color.primary
                )
            )
            binding.bottomContainer.setBackgroundColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.dark_primary,
                    R.color.primary
                )
            )
            binding.feature1.setTextColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.primary,
                    R.color.primary_dark
                )
            )
            binding.feature2.setTextColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.primary,
                    R.color.primary_dark
                )
            )
            binding.feature3.setTextColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.primary,
                    R.color.primary_dark
                )
            )
            binding.feature4.setTextColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.primary,
                    R.color.primary_dark
                )
            )
            binding.tvTutorialPurchaseRestore.setTextColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.primary,
                    R.color.primary_dark
                )
            )
            binding.tvTutorialPurchasePrivacyTerm.setTextColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.primary,
                    R.color.primary_dark
                )
            )
            // selectThemeColor takes no context and chooses between two drawables rather than two
            // colors.
            binding.btTutorialPurchaseStart.setBackgroundButton(
                DarkModeColors.selectThemeColor(
                    R.drawable.bg_button_white,
                    R.drawable.bg_button
                )
            )
            binding.btTutorialPurchaseStart.setTextColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.primary_dark,
                    R.color.primary
                )
            )
        }

        // Both titles get the same three-stop gradient built from the subs_title colors.
        context?.let { context ->
            ClickableTextUtils.applyGradient(binding.tvTutorialPurchaseTitle,
                context.getColor(R.color.subs_title_start),
                context.getColor(R.color.subs_title_center),
                context.getColor(R.color.subs_title_end)
            )
            ClickableTextUtils.applyGradient(binding.tvTutorialPurchaseVideoTitle,
                context.getColor(R.color.subs_title_start),
                context.getColor(R.color.subs_title_center),
                context.getColor(R.color.subs_title_end)
            )
        }

        // An invisible view takes no touches, so the paywall cannot be closed during the first
        // 3000 ms; the reveal is posted to the main looper.
        binding.ivTutorialPurchaseClose.visibility = View.INVISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            binding.ivTutorialPurchaseClose.visibility = View.VISIBLE
        }, 3000)

        // With one URI, no URI or a null array, the else branch still makes firstPreview visible,
        // whether or not anything was loaded.
        if (mediaUris?.isNotEmpty() == true && mediaUris!!.size > 1) {
            context?.let { context ->
                Glide.with(context).load(mediaUris?.first()).into(binding.firstPreview)
                Glide.with(context).load(mediaUris?.last()).into(binding.lastPreview)
            }
            binding.firstPreview.visibility = View.VISIBLE
            binding.lastPreview.visibility = View.VISIBLE
        } else {
            context?.let {
                Glide.with(it).load(mediaUris?.firstOrNull()).into(binding.firstPreview)
            }
            binding.firstPreview.visibility = View.VISIBLE
            binding.lastPreview.visibility = View.GONE
        }

        // Categories with a null resultVideoUrl, such as kissing and hugging in
        // TutorialCategoryFragment, get a player with no video set.
        if (autoPlayVideo == true) {
            videoPlayer = context?.let { PlayerProvider(it) }
            binding.playerView.controllerAutoShow = false
            binding.playerView.useController = false
            // Zoom resize mode
            binding.playerView.resizeMode = 4
            binding.playerView.player = videoPlayer?.player
            category?.resultVideoUrl?.let { categoryVideoUrl ->
                videoPlayer?.setVideoUrl(categoryVideoUrl)
            }
        }

        // Starts with an empty list, and initListeners subscribes to its tracker only if this
        // adapter already exists.
        purchaseAdapter = context?.let { ItemAdapter(it, ArrayList(), 4) }
        binding.purchaseList.layoutManager = LinearLayoutManager(context)
        binding.purchaseList.adapter = purchaseAdapter
        purchaseAdapter?.enableSelectionMode()

        // Makes the privacy and terms parts of one string clickable, handing LegalLinkAction index
        // 0 for privacy and 1 for terms.
        context?.let { context ->
            ClickableTextUtils.setClickableText(binding.tvTutorialPurchasePrivacyTerm,
                context,
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.primary,
                    R.color.primary_dark
                ),
                getString(R.string.privacy_policy_and_term_of_use),
                ClickableText(getString(R.string.privacy_policy), LegalLinkAction(this, 0)),
                ClickableText(getString(R.string.term_of_use), LegalLinkAction(this, 1))
            )
        }
    }

    override fun initView() {
        val type = EventType.PaywallOnBoardingScreenShown
        context?.let { FirebaseAnalytics.getInstance(it).a(null, type.value) }

        // Registered before anything else runs; it is removed in any ArtworkListener callback or
        // in onDestroy.
        ArtworkManager.addListener(this)

        // Each of these lines parses the bundle again; with no arguments all three stay null.
        category = arguments?.let { TutorialPurchaseArgs.fromBundle(it).category }
        autoPlayVideo = arguments?.let { TutorialPurchaseArgs.fromBundle(it).ourVideoActive }
        mediaUris = arguments?.let { TutorialPurchaseArgs.fromBundle(it).imageUriList }

        binding.btTutorialPurchaseStart.setTitleText(getString(R.string.start_free_trial))
        category?.eventName

        // Only onSuccess is passed, so nothing in this class reacts when the offerings request
        // fails.
        Purchases.sharedInstance.getOfferingsWith(onSuccess = OfferingsMapper(viewModel, 0))
    }

    /**
     * onStarted and onMessage leave the tutorial the same way. The as? cast skips navigation when
     * activity is null or is not a TutorialActivity, but still unregisters and dismisses loading.
     */
    override fun onStarted(type: AIArtworkArtType) {
        ArtworkManager.removeListener(this)
        dismissLoading()
        (activity as? TutorialActivity)?.apply {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onMessage(message: String) {
        ArtworkManager.removeListener(this)
        dismissLoading()
        (activity as? TutorialActivity)?.apply {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Only unregisters; unlike the other two callbacks, it neither navigates nor dismisses
     * loading.
     */
    override fun onFinished(type: AIArtworkArtType) {
        ArtworkManager.removeListener(this)
    }

    /**
     * throttleFirst lets one click through and then drops others for 800 ms, so taps at 0, 300 and
     * 900 ms pass those at 0 and 900.
     */
    override fun initListeners() {
        disposables.add(
            binding.ivTutorialPurchasePlay.clicks().throttleFirst(
                800L,
                TimeUnit.MILLISECONDS
            ).subscribe(PlayButtonClickListener(this))
        )

        // The handler indexes go one per source: close 0, restore 1, start 2, packagesState 3,
        // adapter tracker 4, premiumState 5, purchaseState 6.
        disposables.add(
            binding.ivTutorialPurchaseClose.clicks().throttleFirst(
                800L,
                TimeUnit.MILLISECONDS
            ).subscribe(PurchaseFlowHandler(this, 0))
        )

        disposables.add(
            binding.tvTutorialPurchaseRestore.clicks().throttleFirst(
                800L,
                TimeUnit.MILLISECONDS
            ).subscribe(PurchaseFlowHandler(this, 1))
        )

        disposables.add(
            binding.btTutorialPurchaseStart.clicks()
                .throttleFirst(
                    800L,
                    TimeUnit.MILLISECONDS
                ).subscribe(PurchaseFlowHandler(this, 2))
        )

        // View model streams are not throttled, so every emission reaches its handler.
        disposables.add(
            viewModel.packagesState.subscribe(PurchaseFlowHandler(this, 3))
        )

        // Skipped when purchaseAdapter is null, for example when observeData ran without a
        // context.
        purchaseAdapter?.tracker?.let { tracker ->
            disposables.add(
                tracker.subscribe(PurchaseFlowHandler(this, 4))
            )
        }

        disposables.add(
            viewModel.premiumState.subscribe(PurchaseFlowHandler(this, 5))
        )

        disposables.add(
            viewModel.purchaseState.subscribe(PurchaseFlowHandler(this, 6))
        )
    }

    /**
     * Unregisters before super so that no artwork callback reaches a destroyed fragment; the
     * player is then stopped and released.
     */
    override fun onDestroy() {
        ArtworkManager.removeListener(this)
        super.onDestroy()
        videoPlayer?.player?.stop()
        videoPlayer?.player?.release()
    }
}
