/*
 * Paywall screen reached from a tutorial. onViewCreated logs a shown event, reads the tutorial
 * category, video flag and image URIs from the arguments, and asks RevenueCat for offerings, which
 * it hands to the view model. setupUi themes the views, loads the preview images, optionally
 * prepares the result video and builds the package list adapter. bindClicks wires the four buttons
 * to playback, leaving, restoring and buying, and subscribes to the view model's trial, weekly and
 * yearly package streams, which fill the list and the start button's renewal line. The argument
 * fields, adapter and video player are written in one of these methods and read in the others, so
 * their values depend on which method ran first.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.purhase

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import args.TutorialPurchaseFragmentArgs
import adapters.SubscriptionAdapter
import base.BaseFragment
import base.setRecycleViewAnimFromBottomRight
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory
import com.brabebex.ai.art.generator.models.common.ClickableText
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import databinding.TutorialPurchaseBinding
import lo.e_2
import tutorial.TutorialPurchaseViewModel
import ui.TextViewUtils
import uj.b_2
import app.artwork.DarkModeColors as ThemeResolver
import utils.VideoPlayerHelper
import java.util.concurrent.TimeUnit

class TutorialPurchaseFragment : BaseFragment<TutorialPurchaseViewModel, TutorialPurchaseBinding>(
    TutorialPurchaseViewModel::class.java,
  TutorialPurchaseBinding::inflate
) {
  companion object {
    private const val DEFAULT_INDEX = 0

    /**
     * Only WEEKLY and YEARLY change anything; any other period leaves the start button's bottom
     * text and the cancel label as they were. For either handled period the price goes into the
     * renewal string and the cancel label becomes visible, even when the price is empty.
     */
    private fun showRenewalPrice(
      fragment: TutorialPurchaseFragment,
      period: SubsPeriodType,
      price: String,
    ) {
      when (period) {
        SubsPeriodType.WEEKLY -> {
          fragment.binding.btTutorialPurchaseStart.setBottomText(
            fragment.getString(R.string.renews_each_week_price, price)
          )
          fragment.binding.tvTutorialPurchaseCancel.visibility = View.VISIBLE
        }

        SubsPeriodType.YEARLY -> {
          fragment.binding.btTutorialPurchaseStart.setBottomText(
            fragment.getString(R.string.renews_each_year_price, price)
          )
          fragment.binding.tvTutorialPurchaseCancel.visibility = View.VISIBLE
        }
        else -> {}
      }
    }
  }

  /**
   * Null unless setupUi ran with showVideo true and a context; every use goes through a safe call,
   * so play clicks and F do nothing without it.
   */
  private var videoPlayer: VideoPlayerHelper? = null

  /**
   * Created in setupUi with an empty list; trial packages replace its whole contents with a single
   * item.
   */
  private var adapter: SubscriptionAdapter? = null

  /**
   * Copied from the arguments in onViewCreated; all three stay null when the fragment has no
   * arguments.
   */
  private var tutorialCategory: TutorialCategory? = null
  private var showVideo: Boolean? = null
  private var imageUris: Array<Uri>? = null

  /**
   * Both player calls are skipped when no video player was created.
   */
  override fun F() {
    super.F()
    videoPlayer?.getPlayer()?.S()

    videoPlayer?.let {
      it.getPlayer().I()
    }
  }

  override fun onViewCreated() {
    val type = EventType.PaywallOnBoardingScreenShown
    val context = context
    // The shown event is only logged when the fragment still has a context.
    if (context != null) {
      FirebaseAnalytics.getInstance(context).a(null, type.value)
    }

    // Each of these three fields parses the bundle separately through fromBundle.
    tutorialCategory = arguments?.let { TutorialPurchaseFragmentArgs.fromBundle(it).tutorialCategory }
    showVideo = arguments?.let { TutorialPurchaseFragmentArgs.fromBundle(it).showVideo }
    imageUris = arguments?.let { TutorialPurchaseFragmentArgs.fromBundle(it).imageUris }

    binding.btTutorialPurchaseStart.setTitleText(getString(R.string.start_free_trial))
    val tutorialViewModel = viewModel
    // The result arrives in a callback and is forwarded unchanged to the view model, whose
    // offering streams are observed in bindClicks.
    Purchases.sharedInstance.getOfferingsWith { offerings ->
      tutorialViewModel.updateOfferings(offerings)
    }
  }

  override fun bindClicks() {
    // Each of the four views gets the same 800 ms setting before its observer is attached, and
    // every observer is handed to disposables.
    val playClicks = b_2(binding.ivTutorialPurchasePlay).h(800L, TimeUnit.MILLISECONDS)
    val playObserver = e_2<Any> { videoPlayer?.play() }
    playClicks.d(playObserver)
    disposables.b(playObserver)

    val closeClicks = b_2(binding.ivTutorialPurchaseClose).h(800L, TimeUnit.MILLISECONDS)
    val closeObserver = e_2<Any> { gotoHome() }
    closeClicks.d(closeObserver)
    disposables.b(closeObserver)

    val restoreClicks = b_2(binding.tvTutorialPurchaseRestore).h(800L, TimeUnit.MILLISECONDS)
    val restoreObserver = e_2<Any> { checkRestorePersonalSubscription() }
    restoreClicks.d(restoreObserver)
    disposables.b(restoreObserver)

    val startClicks = b_2(binding.btTutorialPurchaseStart).h(800L, TimeUnit.MILLISECONDS)
    val startObserver = e_2<Any> { purchasePersonalSubscription() }
    startClicks.d(startObserver)
    disposables.b(startObserver)

    // Each trial package replaces all adapter data, so the list shows at most the latest trial
    // package; nothing happens while adapter is null.
    val trialObserver = e_2<Package> { package_ ->
      adapter?.replaceData(listOf(package_))
    }
    this.viewModel.trialOffering.d(trialObserver)
    disposables.b(trialObserver)

    // Item clicks are wired only if the adapter already exists at this point; it is created in
    // setupUi, so if that has not run yet, package selection is never connected.
    this.adapter?.itemClicks?.let { itemClicks ->
      val itemObserver = e_2<Package> { package_ ->
        viewModel.selectPackage(package_)
      }
      itemClicks.d(itemObserver)
      disposables.b(itemObserver)
    }

    // Weekly and yearly packages both end in showRenewalPrice, so whichever stream emits last
    // decides the start button's bottom text.
    val weeklyObserver = e_2<Package> { package_ ->
      showWeeklySubscriptionOffers(package_)
    }
    this.viewModel.weeklyOffering.d(weeklyObserver)
    disposables.b(weeklyObserver)

    val yearlyObserver = e_2<Package> { package_ ->
      showYearlySubscriptionOffers(package_)
    }
    this.viewModel.yearlyOffering.d(yearlyObserver)
    disposables.b(yearlyObserver)
  }

  override fun setupUi() {
    // Backgrounds use the dark_primary/primary pair, while texts use primary/primary_dark; nothing
    // is themed if the context is gone.
    context?.let { context ->
      binding.root.setBackgroundColor(ThemeResolver.getColorByTheme(context, R.color.dark_primary, R.color.primary))
      binding.layoutTutorialPurchaseContent.setBackgroundColor(ThemeResolver.getColorByTheme(context, R.color.dark_primary, R.color.primary))
      binding.clTutorialPurchaseBottom.setBackgroundColor(ThemeResolver.getColorByTheme(context, R.color.dark_primary, R.color.primary))
      binding.tvTutorialPurchaseFeature1.setTextColor(ThemeResolver.getColorByTheme(context, R.color.primary, R.color.primary_dark))
      binding.tvTutorialPurchaseFeature3.setTextColor(ThemeResolver.getColorByTheme(context, R.color.primary, R.color.primary_dark))
      binding.tvTutorialPurchaseFeature2.setTextColor(ThemeResolver.getColorByTheme(context, R.color.primary, R.color.primary_dark))
      binding.tvTutorialPurchaseDescription.setTextColor(ThemeResolver.getColorByTheme(context, R.color.primary, R.color.primary_dark))
      binding.tvTutorialPurchasePrivacyTerm.setTextColor(ThemeResolver.getColorByTheme(context, R.color.primary, R.color.primary_dark))
      binding.tvTutorialPurchaseRestore.setTextColor(ThemeResolver.getColorByTheme(context, R.color.primary, R.color.primary_dark))
      binding.btTutorialPurchaseStart.setBackgroundButton(
        ThemeResolver.getDrawableByTheme(
          R.drawable.bg_button_white,
          R.drawable.bg_button
        )
      )
      binding.btTutorialPurchaseStart.setTextColor(
        ThemeResolver.getColorByTheme(
          context,
          R.color.primary_dark,
          R.color.primary
        )
      )
    }

    // Both titles get the same three-color gradient, in start, center and end order.
    context?.let { context ->
      TextViewUtils.setGradientColors(
        binding.tvTutorialPurchaseTitle,
        context.getColor(R.color.subs_title_start),
        context.getColor(R.color.subs_title_center),
        context.getColor(R.color.subs_title_end)
      )
      TextViewUtils.setGradientColors(
        binding.tvTutorialPurchaseVideoTitle,
        context.getColor(R.color.subs_title_start),
        context.getColor(R.color.subs_title_center),
        context.getColor(R.color.subs_title_end)
      )
    }

    // the close button only appears after a short delay
    binding.ivTutorialPurchaseClose.visibility = View.INVISIBLE
    Handler(Looper.getMainLooper()).postDelayed(
      { binding.ivTutorialPurchaseClose.visibility = View.VISIBLE },
      3_000
    )

    // With two or more URIs the first and last are shown; for example, three URIs show indices 0
    // and 2 and skip index 1. With one URI only that image appears and the second view is hidden;
    // with none or null, firstOrNull passes null to Glide and the first view is still made
    // visible.
    if (imageUris != null && imageUris!!.size > 1) {
      context?.let {
        Glide.with(it).load(imageUris?.first()).into(binding.ivTutorialPurchaseFirst)
        Glide.with(it).load(imageUris?.last()).into(binding.ivTutorialPurchaseLast)
      }
      binding.ivTutorialPurchaseFirst.visibility = View.VISIBLE
      binding.ivTutorialPurchaseLast.visibility = View.VISIBLE
    } else {
      context?.let {
        Glide.with(it).load(imageUris?.firstOrNull()).into(binding.ivTutorialPurchaseFirst)
      }
      binding.ivTutorialPurchaseFirst.visibility = View.VISIBLE
      binding.ivTutorialPurchaseLast.visibility = View.GONE
    }

    // A null or false flag skips all video setup, leaving videoPlayer null.
    if (showVideo == true) {
      videoPlayer = context?.let {
        VideoPlayerHelper(it)
      }
      binding.videoTutorialPurchase.setControllerAutoShow(false)
      binding.videoTutorialPurchase.useController = false
      // 4 = zoom resize mode
      binding.videoTutorialPurchase.resizeMode = 4
      binding.videoTutorialPurchase.player = videoPlayer?.getPlayer()
      // The URL is only set when both the category and its resultVideoUrl are non-null; otherwise
      // the player is attached to the view with no source.
      tutorialCategory?.let {
        it.resultVideoUrl?.let { resultVideoUrl ->
          videoPlayer?.setVideoUrl(resultVideoUrl)
        }
      }
    }

    // Stays null without a context, in which case the list gets a layout manager but no adapter.
    adapter =
      context?.let {
        SubscriptionAdapter(
          it,
          mutableListOf(),
          3
        )
      }
    binding.rvTutorialPurchase.layoutManager = LinearLayoutManager(context)
    binding.rvTutorialPurchase.adapter = adapter
    adapter?.setRecycleViewAnimFromBottomRight()

    // The privacy text becomes two clickable spans, one opening the privacy policy and one the
    // terms of use, colored with the same pair as the other texts.
    context?.let {
      TextViewUtils.setClickableText(
        binding.tvTutorialPurchasePrivacyTerm,
        it,
        ThemeResolver.getColorByTheme(
          it,
          R.color.primary,
          R.color.primary_dark
        ),
        getString(R.string.privacy_policy_and_term_of_use),
        ClickableText(getString(R.string.privacy_policy)) { openPrivacyPolicy() },
        ClickableText(getString(R.string.term_of_use)) { openTermOfUse() }
      )
    }
  }

  /**
   * A missing package, product or price falls back to an empty string, so the renewal line is
   * still set but shows no amount.
   */
  private fun showWeeklySubscriptionOffers(
    package1: Package?,
  ) {
    showRenewalPrice(
      this,
      SubsPeriodType.WEEKLY,
      package1?.product?.price?.formatted ?: ""
    )
  }

  /**
   * Same as the weekly path, but with the yearly renewal string.
   */
  private fun showYearlySubscriptionOffers(
    package1: Package?,
  ) {
    showRenewalPrice(
      this,
      SubsPeriodType.YEARLY,
      package1?.product?.price?.formatted ?: ""
    )
  }

}
