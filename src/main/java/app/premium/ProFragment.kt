/*
 * Shows a purchase screen as a bottom sheet dialog built on BaseDialogFragment, using
 * ProBindingInflater for its views and CaptionProViewModel for products and purchase events.
 * setupViews reads the fragment arguments, fills the credits row and asks the view model to load
 * products. setupListeners applies theme colors, starts the top video, creates the package list
 * adapter and makes the legal text clickable. setupObservers connects throttled clicks and view
 * model streams to observers kept in disposables. Product clicks are only observed if
 * setupListeners has already created the adapter, and the media player is released when the view
 * is destroyed.
 */
package app.premium

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.artwork.DarkModeColors
import app.artwork.DeviceRequests
import app.artwork.LocalStorage as PreferencesWriter
import app.base.BaseDialogFragment
import app.base.DialogShowListener2
import app.base.enableSelectionMode
import app.adapters.ItemAdapter
import app.billing2.CaptionProViewModel
import app.collections.clickableText
import app.collections.setRawVideo
import app.collections.setTextGradient
import app.databinding.ProBinding
import app.tutorial.SplicePreparedListener
import app.tutorial.AutoShowRunnable

import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.common.ClickableText
import com.brabebex.ai.art.generator.utils.enums.IAPEvent
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType

import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * The generic arguments tie viewModel to CaptionProViewModel and binding to the ProBinding
 * produced by ProBindingInflater.
 */
class ProFragment :
    BaseDialogFragment<CaptionProViewModel, ProBinding>(CaptionProViewModel::class.java, ProBindingInflater) {

    /**
     * Set from the "type" argument in setupViews, and reading it earlier throws
     * UninitializedPropertyAccessException. setupListeners compares it with IAPEvent.Walkthrough,
     * so it depends on setupViews having run first.
     */
    lateinit var type: IAPEvent
    /**
     * Null until setupListeners builds it, and still null if no context was available at that
     * point.
     */
    var packagesAdapter: ItemAdapter? = null
    var mediaPlayer: MediaPlayer? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * The player is released after super, and the safe call does nothing if no player was
     * assigned.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.release()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base dialog to be a BottomSheetDialog. Any other dialog type
        // throws ClassCastException here.
        val Returns = super.onCreateDialog(savedInstanceState) as com.google.android.material.bottomsheet.BottomSheetDialog
        Returns.setOnShowListener(
            DialogShowListener2(
                this,
                Returns,
                7
            )
        )
        return Returns
    }

    /**
     * This function is used to setup views.
     */
    override fun setupViews() {
        // Get the type
        type = arguments?.getSerializable("type") as IAPEvent
        // Set the category name if exists
        viewModel.categoryName = arguments?.getString("categoryName")
        // Missing name arguments leave categoryName and subCategoryName null. The "type" read
        // above uses a plain cast, so the arguments must carry an IAPEvent under that key or
        // setupViews throws.
        viewModel.subCategoryName = arguments?.getString("subCategoryName")
        // Check if premium
        val isPremium = PreferencesWriter.get(PreferencesKeys.Premium.key, false)!!
        // Both branches set the same start button title. They differ in the source of the count in
        // tvProRemaining: lastCredits for premium users, pendingCount otherwise. The non-premium
        // branch hides the row when pendingCount is zero or less.
        if (isPremium) {
            // Set the credits
            binding.llProRemaining.visibility = View.VISIBLE
            binding.btProStart.setTitleText(getString(R.string.start_free_trial))
            binding.tvProRemaining.text = DeviceRequests.lastCredits.toString()
        } else {
            // Show the credits if user has
            if (DeviceRequests.pendingCount > 0) {
                binding.llProRemaining.visibility = View.VISIBLE
                context?.let {
                    val color = it.getColor(R.color.primary_dark)
                    binding.tvProRemaining.text = DeviceRequests.pendingCount.toString()
                }
            } else binding.llProRemaining.visibility = View.GONE
            binding.btProStart.setTitleText(getString(R.string.start_free_trial))
        }
        viewModel.loadProducts()
    }

    /**
     * This function is used to setup observers such as subscribing to an observable etc.
     */
    override fun setupObservers() {

        // Close
        val ivProClose = binding.ivProClose
        // Every observer here comes from go.e_2 with a TagsTO carrying this fragment and a
        // distinct number from 0 to 7. Each observer is added to disposables right after it
        // subscribes.
        val closeObserver = go.e_2(TagsTO(this, 0))
        // throttleFirst lets the first click through and drops the rest for 800 ms. Taps at 0, 300
        // and 900 ms deliver only the ones at 0 and 900.
        k6.m_2.r(ivProClose, "ivProClose", ivProClose).throttleFirst(800L, TimeUnit.MILLISECONDS)
            .subscribe(closeObserver)
        disposables.add(closeObserver)

        // Restore
        val restoreObserver = go.e_2(TagsTO(this, 1))
        // Restore uses the rxbinding clicks stream directly, with the same 800 ms throttle as the
        // other buttons.
        binding.tvProRestore.clicks().throttleFirst(800L, TimeUnit.MILLISECONDS)
            .subscribe(restoreObserver)
        disposables.add(restoreObserver)

        // I get it
        val btProIUnderstand = binding.btProIUnderstand
        val understandObserver = go.e_2(TagsTO(this, 2))
        k6.m_2.s(btProIUnderstand, "btProIUnderstand", btProIUnderstand).throttleFirst(800L, TimeUnit.MILLISECONDS)
            .subscribe(understandObserver)
        disposables.add(understandObserver)

        // Start the subscription
        val btProStart = binding.btProStart
        val startObserver = go.e_2(TagsTO(this, 3))
        k6.m_2.s(btProStart, "btProStart", btProStart).throttleFirst(800L, TimeUnit.MILLISECONDS)
            .subscribe(startObserver)
        disposables.add(startObserver)

        // Buy observer
        val buyObserver = go.e_2(TagsTO(this, 4))
        // The view model streams are not throttled, so every buy, subscribe and cancel event
        // reaches its observer.
        viewModel.buyObservable.subscribe(buyObserver)
        disposables.add(buyObserver)

        // Product clicks
        packagesAdapter?.tracker?.let {
            // The tracker is only subscribed when packagesAdapter already exists. If
            // setupListeners has not created it yet, or created none for lack of a context,
            // product clicks go unobserved.
            val trackerObserver = go.e_2(TagsTO(this, 5))
            it.subscribe(trackerObserver)
            disposables.add(trackerObserver)
        }

        // Subscription updated
        val subscribeObserver = go.e_2(TagsTO(this, 6))
        viewModel.subscribeObservable.subscribe(subscribeObserver)
        disposables.add(subscribeObserver)

        // Cancel observable
        val cancelObserver = go.e_2(TagsTO(this, 7))
        viewModel.cancelObservable.subscribe(cancelObserver)
        disposables.add(cancelObserver)
    }

    /**
     * For yearly and weekly periods, puts the renewal line with the given price on the start
     * button and shows tvProBottomDesc. Any other period type leaves both untouched, so text from
     * an earlier call stays.
     */
    fun showRenewalPrice(subsPeriodType: SubsPeriodType, price: String?) {
        when (subsPeriodType) {
            SubsPeriodType.YEARLY -> {
                binding.btProStart.setBottomText(getString(R.string.renews_each_year_price, price))
                binding.tvProBottomDesc.visibility = View.VISIBLE
            }
            SubsPeriodType.WEEKLY -> {
                binding.btProStart.setBottomText(getString(R.string.renews_each_week_price, price))
                binding.tvProBottomDesc.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * This function is used to setup listeners such as click listeners etc.
     */
    override fun setupListeners() {
        // Determine the background color
        context?.let {
            // The background views all get the dark_primary/primary pair from resolveDarkColor.
            // The text views below use the primary/primary_dark pair, and the start button text
            // uses primary_dark/primary.
            binding.root.setBackgroundColor(
                DarkModeColors.resolveDarkColor(
                    it,
                    R.color.dark_primary, R.color.primary
                )
            )
            binding.llProBenefits.setBackgroundColor(
                DarkModeColors.resolveDarkColor(
                    it,
                    R.color.dark_primary, R.color.primary
                )
            )
            binding.clProBottomContainer.setBackgroundColor(
                DarkModeColors.resolveDarkColor(
                    it,
                    R.color.dark_primary, R.color.primary
                )
            )
            binding.tvProFeatureOne.setTextColor(
                DarkModeColors.resolveDarkColor(
                    it,
                    R.color.primary, R.color.primary_dark
                )
            )
            binding.tvProFeatureTwo.setTextColor(
                DarkModeColors.resolveDarkColor(
                    it,
                    R.color.primary, R.color.primary_dark
                )
            )
            binding.tvProFeatureThree.setTextColor(
                DarkModeColors.resolveDarkColor(
                    it,
                    R.color.primary, R.color.primary_dark
                )
            )
            binding.tvProFeatureFour.setTextColor(
                DarkModeColors.resolveDarkColor(
                    it,
                    R.color.primary, R.color.primary_dark
                )
            )
            binding.tvProPrivacyTerm.setTextColor(
                DarkModeColors.resolveDarkColor(
                    it,
                    R.color.primary, R.color.primary_dark
                )
            )
            binding.tvProRestore.setTextColor(
                DarkModeColors.resolveDarkColor(
                    it,
                    R.color.primary, R.color.primary_dark
                )
            )
            binding.tvProRemaining.setTextColor(
                DarkModeColors.resolveDarkColor(
                    it,
                    R.color.primary, R.color.primary_dark
                )
            )
            // Unlike resolveDarkColor, selectThemeColor takes no context. Its result here and for
            // vProGradient is used as a drawable resource, so it is given two drawable ids.
            binding.btProStart.setBackgroundButton(
                DarkModeColors.selectThemeColor(
                    R.drawable.bg_button_white,
                    R.drawable.bg_button
                )
            )
            binding.btProStart.setTextColor(
                DarkModeColors.resolveDarkColor(
                    it,
                    R.color.primary_dark, R.color.primary
                )
            )
            binding.vProGradient.setBackgroundResource(
                DarkModeColors.selectThemeColor(
                    R.drawable.bg_gradient_dark, R.drawable.
                    bg_gradient_white
                )
            )
        }
        // Get context if exist

        context?.let {
            // Set the gradient
            binding.tvProTitle.setTextGradient(
                it.getColor(R.color.subs_title_start), it.getColor(
                    R.color.subs_title_center
                ), it.getColor(R.color.subs_title_end)
            )
        }
        // Hide the close image view for the walkthrough and post the delayed task
        if (type == IAPEvent.Walkthrough) {
            // INVISIBLE rather than GONE keeps the close icon's space in the layout. The runnable
            // is posted on the main looper and runs after 3000 ms.
            binding.ivProClose.visibility = View.INVISIBLE
            Handler(Looper.getMainLooper()).postDelayed(AutoShowRunnable(8, this), 3000)
        } else binding.ivProClose.visibility = View.VISIBLE
        binding.vvProTopVideo.setRawVideo(R.raw.purchase)
        // SplicePreparedListener receives this fragment and is attached after the raw purchase
        // clip has been set on the VideoView.
        binding.vvProTopVideo.setOnPreparedListener(SplicePreparedListener(1, this))
        // Set adapter
        packagesAdapter = context?.let {
            // The adapter starts with an empty list. With no context, packagesAdapter becomes
            // null, the RecyclerView gets no adapter and enableSelectionMode below is skipped.
            ItemAdapter(
                it, arrayListOf(), 4
            )
        }
        // A LinearLayoutManager built with its default orientation lays the packages out as a
        // vertical list.
        binding.rvProPackages.layoutManager = LinearLayoutManager(context)
        binding.rvProPackages.adapter = packagesAdapter
        // Enable selection mode
        packagesAdapter?.enableSelectionMode()
        // Set privacy and term clickable
        context?.let {
            // Each ClickableText pairs a label string with a LegalLinkClick that holds this
            // fragment and an index: 0 for the privacy policy and 1 for the terms of use.
            binding.tvProPrivacyTerm.clickableText(
                it,
                DarkModeColors.resolveDarkColor(
                    it,
                    R.color.primary,
                    R.color.primary_dark
                ),
                getString(R.string.privacy_policy_and_term_of_use),
                ClickableText(getString(R.string.privacy_policy), LegalLinkClick(this, 0)),
                ClickableText(getString(R.string.term_of_use), LegalLinkClick(this, 1))
            )
        }
    }
}
