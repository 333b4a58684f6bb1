/*
 * Shows the pro subscription offer as a bottom sheet. Arguments and stored preferences decide the
 * credits line, two lists are filled with price options and feature highlights, and clicks and
 * view-model streams are routed to SubscriptionEventConsumer instances told apart by an index.
 * setupListeners creates the price adapter whose tracker setupObservers subscribes to, so that
 * tracker is observed only if setupListeners ran first. The companion writes the renewal line on
 * the start button once a period and price are known.
 */
package app.pro

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.artwork.DeviceRequests
import app.artwork.LocalStorage as PreferencesWriter
import app.artwork.SpacingItemDecoration
import app.base.BaseDialogFragment
import app.base.DialogShowListener2
import app.base.SelectableListAdapter
import app.billing2.CaptionProViewModel
import app.collections.ArrayUtils
import app.collections.ClickableTextUtils
import app.databinding.CaptionProBinding
import app.adapters.ItemAdapter
import app.ui.list.MultiTypeAdapter
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.common.ClickableText
import com.brabebex.ai.art.generator.utils.enums.IAPEvent
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType
import go.e_2
import com.google.android.material.bottomsheet.BottomSheetDialog as g_2
import kotlin.Pair as i_2
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class ProPurchaseDialog :
  BaseDialogFragment<CaptionProViewModel, CaptionProBinding>(
    CaptionProViewModel::class.java,
    CaptionProBindingInflater
  ) {

  /**
   * Set from the "type" argument in setupViews; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var iapEvent: IAPEvent
  /**
   * Null until setupListeners runs, and it stays null if the fragment had no context at that
   * point.
   */
  @JvmField var pricesAdapter: ItemAdapter? = null
  var featuresAdapter: MultiTypeAdapter? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The cast requires the base dialog to be a BottomSheetDialog; any other dialog type throws
    // ClassCastException.
    val dialog: Dialog = super.onCreateDialog(savedInstanceState) as g_2
    // The show listener is attached before the dialog is returned, so it is in place for the first
    // show.
    dialog.setOnShowListener(
      DialogShowListener2(
        this,
        dialog,
        5
      )
    )
    return dialog
  }

  override fun setupViews() {
    // If arguments are missing or hold no "type" entry, casting null to the non-null IAPEvent
    // throws, so callers must always supply it.
    iapEvent = arguments?.getSerializable("type") as IAPEvent
    viewModel.categoryName = arguments?.getString("categoryName")
    viewModel.subCategoryName = arguments?.getString("subCategoryName")
    // preferences is force-unwrapped, so the preference store must be initialised before this
    // dialog sets up its views.
    val isPremium = PreferencesWriter.preferences!!.getBoolean(
      PreferencesKeys.Premium.key,
      false
    )
    // Premium users see the last known credit count. Other users see the pending count only when
    // it is positive: pendingCount 3 shows the line with 3, while 0 hides it.
    if (isPremium) {
      binding.tvCaptionProRemaining.visibility = View.VISIBLE
      binding.tvCaptionProRemaining.text = getString(
        R.string.remaining_credits_count,
        DeviceRequests.lastCredits
      )
    } else if (DeviceRequests.pendingCount > 0) {
      binding.tvCaptionProRemaining.visibility = View.VISIBLE
      binding.tvCaptionProRemaining.text = getString(
        R.string.remaining_credits_count, DeviceRequests.pendingCount
      )
    } else {
      binding.tvCaptionProRemaining.visibility = View.GONE
    }
    // Credits are refetched on every setup, whichever branch was taken above.
    viewModel.fetchCredits()
  }

  override fun setupObservers() {
    // Clicks are throttled to one per 800 ms
    val closeClicks = binding.ivCaptionProClose.clicks().throttleFirst(
      800L,
      TimeUnit.MILLISECONDS
    )
    // The second argument tells the sources apart: 0 close, 1 restore, 2 start, 3 purchase result,
    // 4 price tracker, 5 price selected, 6 feature selected.
    val closeObserver = e_2(
      SubscriptionEventConsumer(
        this,
        0
      )
    )
    closeClicks.subscribe(closeObserver)
    // Each observer joins disposables right after subscribing, so disposing that container ends
    // every stream set up here.
    disposables.add(closeObserver)
    val restoreClicks = binding.tvProRestore.clicks().throttleFirst(
      800L,
      TimeUnit.MILLISECONDS
    )
    val restoreObserver = e_2(
      SubscriptionEventConsumer(
        this,
        1
      )
    )
    restoreClicks.subscribe(restoreObserver)
    disposables.add(restoreObserver)
    val startClicks = binding.btCaptionProStart.clicks().throttleFirst(
      800L,
      TimeUnit.MILLISECONDS
    )
    val startObserver = e_2(
      SubscriptionEventConsumer(
        this,
        2
      )
    )
    startClicks.subscribe(startObserver)
    disposables.add(startObserver)
    val purchaseObserver = e_2(
      SubscriptionEventConsumer(
        this,
        3
      )
    )
    viewModel.purchaseResult.subscribe(purchaseObserver)
    disposables.add(purchaseObserver)
    // pricesAdapter is assigned only in setupListeners. If it or its tracker is still null,
    // selection changes in the price list get no subscriber.
    val tracker = pricesAdapter?.tracker
    if (tracker != null) {
      val trackerObserver = e_2(
        SubscriptionEventConsumer(
          this,
          4
        )
      )
      tracker.subscribe(trackerObserver)
      disposables.add(trackerObserver)
    }
    val priceObserver = e_2(
      SubscriptionEventConsumer(
        this,
        5
      )
    )
    viewModel.priceSelected.subscribe(priceObserver)
    disposables.add(priceObserver)
    val featureObserver = e_2(
      SubscriptionEventConsumer(
        this,
        6
      )
    )
    viewModel.featureSelected.subscribe(featureObserver)
    disposables.add(featureObserver)
  }

  override fun setupListeners() {
    // The price adapter starts with an empty list; with no context the adapter is null and the
    // RecyclerView is left without one.
    pricesAdapter = context?.let {
      ItemAdapter(
        it,
        java.util.ArrayList(),
        2
      )
    }
    binding.rvCaptionProPrices.layoutManager = LinearLayoutManager(context)
    binding.rvCaptionProPrices.adapter = pricesAdapter
    pricesAdapter?.let { SelectableListAdapter.enableSelectionMode(it) }
    val context = this.context
    featuresAdapter = context?.let {
      // There are four fixed highlights, each an icon drawable paired with its localised text,
      // shown in this order.
      MultiTypeAdapter(
        it,
        ArrayUtils.asArrayList(arrayOf(
          i_2(
            R.drawable.ic_pro_tick1,
            getString(R.string.use_ai_studio_ai_video_effects_text_to_video_image_to_video)
          ),
          i_2(
            R.drawable.ic_pro_tick2,
            getString(R.string.use_ai_art_unlock_all_ai_image_presets)
          ),
          i_2(R.drawable.ic_pro_tick4, getString(R.string.remove_irmo_watermark)),
          i_2(R.drawable.ic_pro_tick3, getString(R.string.fast_generation))
        )),
        4
      )
    }
    val context2 = this.context
    // Without a context the spacing falls back to a raw 7, used without any conversion.
    val dpToPx = context2?.let {
      ArrayUtils.dpToPx(
        it, 7.0f
      )
    } ?: 7
    val context3 = this.context
    binding.rvCaptionProFeatures.addItemDecoration(
      SpacingItemDecoration(
        dpToPx,
        context3?.let { ArrayUtils.dpToPx(it, 7.0f) } ?: 7,
        0
      )
    )
    binding.rvCaptionProFeatures.layoutManager = LinearLayoutManager(
      this.context, LinearLayoutManager.HORIZONTAL, false
    )
    binding.rvCaptionProFeatures.adapter = featuresAdapter
    val context5 = this.context
    // The link spans are built only with a context, because their colour is read from it. Indexes
    // 0 and 1 tell OpenLinkAction whether the privacy-policy link or the terms-of-use link was
    // tapped. Without a context the text view keeps its inflated content.
    if (context5 != null) {
      ClickableTextUtils.setClickableText(
        binding.tvProPrivacyTerm,
        context5,
        context5.getColor(R.color.primary),
        getString(R.string.privacy_policy_and_term_of_use),
        arrayOf(
          ClickableText(
            getString(R.string.privacy_policy),
            OpenLinkAction(this, 0)
          ),
          ClickableText(
            getString(R.string.term_of_use),
            OpenLinkAction(this, 1)
          )
        )
      )
    }
  }

  companion object {
    const val ZERO_CODE = 0

    /**
     * Picks the renewal wording by period. WEEKLY and YEARLY format the price into their own
     * string; for example, YEARLY with price "9.99" fills renews_each_year_price with 9.99. Every
     * other period leaves the button's bottom text unchanged.
     */
    @JvmStatic
    fun showRenewalPrice(
      dialog: ProPurchaseDialog,
      type: SubsPeriodType,
      price: String
    ) {
      when (type) {
        SubsPeriodType.WEEKLY -> {
          dialog.binding.btCaptionProStart.setBottomText(
            dialog.getString(R.string.renews_each_week_price, price)
          )
        }

        SubsPeriodType.YEARLY -> {
          dialog.binding.btCaptionProStart.setBottomText(
            dialog.getString(R.string.renews_each_year_price, price)
          )
        }

        else -> {
        }
      }
    }
  }
}
