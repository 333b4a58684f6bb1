/*
 * Shows the pro features offer as a bottom sheet whose binding comes from FeaturesProInflater and
 * whose state lives in CaptionProViewModel. setupViews reads the arguments, fills the
 * remaining-credits line and starts loading data. setupListeners builds the price list adapter and
 * the legal links. setupObservers wires throttled clicks and view model streams to
 * PurchaseEventConsumer and adds each subscription to disposables. The tracker subscription
 * depends on adapter already being set, so it happens only when setupListeners ran before
 * setupObservers with a context available.
 */
package subscription

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ItemAdapter
import app.artwork.DeviceRequests
import app.artwork.LocalStorage as PreferencesWriter
import app.base.BaseDialogFragment
import app.base.DialogShowListener2
import app.base.enableSelectionMode
import app.billing2.CaptionProViewModel
import app.collections.ClickableTextUtils
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.databinding.FragmentFeaturesProBinding
import com.brabebex.ai.art.generator.models.common.ClickableText
import com.brabebex.ai.art.generator.utils.enums.IAPEvent
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class PremiumFeaturesDialog : BaseDialogFragment<CaptionProViewModel, FragmentFeaturesProBinding>(
    CaptionProViewModel::class.java,
    FeaturesProInflater
) {

    /**
     * Null until setupListeners runs, and stays null if there was no context at that point; every
     * use goes through a safe call.
     */
    @JvmField var adapter: ItemAdapter? = null
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var event: IAPEvent
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as com.google.android.material.bottomsheet.BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener2(this, dialog, 6))
        return dialog
    }
    override fun setupViews() {
        // A missing bundle or type entry yields null, and the cast to non-null IAPEvent then
        // throws, so callers must always pass type.
        event = arguments?.getSerializable("type") as IAPEvent
        viewModel.categoryName = arguments?.getString("categoryName")
        viewModel.subCategoryName = arguments?.getString("subCategoryName")
        // The !! throws if preferences is still null; a missing key counts as not premium.
        val isPremium = PreferencesWriter.preferences?.getBoolean(PreferencesKeys.Premium.key, false)!!
        // Premium users see lastCredits. Others see pendingCount only when it is above zero; e.g.
        // 0 hides the line with GONE so it takes no space, while 2 shows it.
        if (isPremium) {
            binding.tvFeaturesProRemaining.visibility = View.VISIBLE
            var remaining = getString(R.string.remaining_credits_count, DeviceRequests.lastCredits)
            binding.tvFeaturesProRemaining.text = remaining
        } else {
            if (DeviceRequests.pendingCount > 0) {
                binding.tvFeaturesProRemaining.visibility = View.VISIBLE
                var remaining = getString(R.string.remaining_credits_count, DeviceRequests.pendingCount)
                binding.tvFeaturesProRemaining.text = remaining
            } else {
                binding.tvFeaturesProRemaining.visibility = View.GONE
            }
        }
        viewModel.loadData()
    }

    override fun setupObservers() {
        // Click streams ignore repeated taps within 800 ms.
        val closeView = binding.ivFeaturesProClose
        // throttleFirst lets the first tap open an 800 ms window; taps at 0, 300 and 900 ms pass
        // only at 0 and 900.
        val closeClicks = k6.m_2.r(closeView, "ivFeaturesProClose", closeView).throttleFirst(800L, TimeUnit.MILLISECONDS)
        // All seven subscriptions share PurchaseEventConsumer and are told apart only by the
        // integer, so each number must stay paired with its stream.
        val closeObserver = go.e_2(PurchaseEventConsumer(this, 0))
        closeClicks.subscribe(closeObserver)
        disposables.add(closeObserver)

        val restoreClicks = binding.tvProRestore.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS)
        val restoreObserver = go.e_2(PurchaseEventConsumer(this, 1))
        restoreClicks.subscribe(restoreObserver)
        disposables.add(restoreObserver)

        val startView = binding.btFeaturesProStart
        val startClicks = k6.m_2.s(startView, "btFeaturesProStart", startView).throttleFirst(800L, TimeUnit.MILLISECONDS)
        val startObserver = go.e_2(PurchaseEventConsumer(this, 2))
        startClicks.subscribe(startObserver)
        disposables.add(startObserver)

        val creditObserver = go.e_2(PurchaseEventConsumer(this, 3))
        // View model streams are subscribed without throttling, so every emission reaches the
        // consumer.
        viewModel.creditSelected.subscribe(creditObserver)
        disposables.add(creditObserver)

        // Skipped silently when adapter or its tracker is null.
        adapter?.tracker?.let {
            val trackerObserver = go.e_2(PurchaseEventConsumer(this, 4))
            it.subscribe(trackerObserver)
            disposables.add(trackerObserver)
        }

        val proSubsObserver = go.e_2(PurchaseEventConsumer(this, 5))
        viewModel.proSubsSelected.subscribe(proSubsObserver)
        disposables.add(proSubsObserver)

        val purchaseObserver = go.e_2(PurchaseEventConsumer(this, 6))
        viewModel.purchaseCompleted.subscribe(purchaseObserver)
        disposables.add(purchaseObserver)
    }

    override fun setupListeners() {
        adapter = context?.let {
            ItemAdapter(it, arrayListOf(), 3)
        }
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvFeaturesProPrices.layoutManager = linearLayoutManager
        binding.rvFeaturesProPrices.adapter = adapter
        // Selection mode is enabled after the adapter is attached to the list; with a null adapter
        // the list has no adapter and this call is skipped.
        adapter?.enableSelectionMode()

        context?.let {
            // The privacy and terms links are set up only when a context is available. Each link
            // opens its page in a bottom sheet web view (LegalLinkAction).
            ClickableTextUtils.setClickableText(
                binding.tvProPrivacyTerm,
                it,
                it.getColor(R.color.primary),
                getString(R.string.privacy_policy_and_term_of_use),
                ClickableText(getString(R.string.privacy_policy)) { LegalLinkAction(this, 0).invoke() },
                ClickableText(getString(R.string.term_of_use)) { LegalLinkAction(this, 1).invoke() }
            )
        }
    }
}
