/*
 * A bottom-sheet dialog fragment that offers subscription plans: it reads launch arguments and the
 * stored premium flag to set the credits line, asks CaptionProViewModel to load products, and sets
 * up the video and the privacy and terms links. Click streams and view-model event streams are
 * each routed to a RenraRiaClickAction with its own index, and the price segment view reports to a
 * SpliceSwitchListener. setupViews, setupObservers and setupListeners all read binding, so they
 * can only run once it has been created through RenraRiaBindingInflater. bindPrices fills the
 * price texts for a chosen ProSubs.
 */
package renraria

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import app.artwork.DeviceRequests
import app.artwork.LocalStorage as PreferencesWriter
import app.base.BaseDialogFragment
import app.base.DialogShowListener2
import app.billing2.CaptionProViewModel
import app.collections.ClickableTextUtils
import app.collections.ViewUtils
import app.databinding.RenraRiaBinding
import app.tutorial.SplicePreparedListener
import app.tutorial.SpliceSwitchListener
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs
import com.brabebex.ai.art.generator.models.common.ClickableText
import com.brabebex.ai.art.generator.utils.enums.IAPEvent
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import observers.ConsumerObserver
import java.util.concurrent.TimeUnit
import text.StringFormatter
import kotlin.reflect.KClass
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import com.jakewharton.rxbinding4.view.clicks

class RenraRiaDialogFragment : BaseDialogFragment<CaptionProViewModel, RenraRiaBinding>(CaptionProViewModel::class.java, RenraRiaBindingInflater.inflater) {
    var purchaseEvent: IAPEvent? = null

    var mediaPlayer: MediaPlayer? = null

    var items: MutableList<Any?> = mutableListOf()

    var proSubs: ProSubs? = null

    /**
     * The player is released after the base teardown; when no player was stored, the safe call
     * does nothing.
     */
    public override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is cast to BottomSheetDialog, so any other dialog type returned by the
        // base class throws ClassCastException here.
        val dialog: SheetDialog = super<BaseDialogFragment>.onCreateDialog(savedInstanceState) as SheetDialog
        dialog.setOnShowListener(
            DialogShowListener2(
                this,
                dialog,
                8
            )
        )
        return dialog
    }

    public override fun setupViews() {
        // Requires arguments holding a serializable IAPEvent under "type"; with no arguments or no
        // entry, the null is cast to a non-null type and throws.
        purchaseEvent = arguments?.getSerializable("type") as IAPEvent
        viewModel.categoryName = arguments?.getString("categoryName")
        viewModel.subCategoryName = arguments?.getString("subCategoryName")
        // Reads the premium flag from local storage by its value type
        val preferences = PreferencesWriter.preferences
        val key = PreferencesKeys.Premium.key
        val defaultValue: Any = false
        val storedType: KClass<*> = Boolean::class
        // storedType is fixed to Boolean::class, so only the getBoolean branch runs, giving false
        // when the key is unset.
        val isPremium = when (storedType) {
            String::class -> preferences?.getString(key, defaultValue as? String)
            Int::class -> preferences?.getInt(key, (defaultValue as? Int) ?: -1)
            Boolean::class -> preferences?.getBoolean(key, false)
            Float::class -> preferences?.getFloat(key, (defaultValue as? Float) ?: -1.0f)
            Long::class -> preferences?.getLong(key, (defaultValue as? Long) ?: -1L)
            Set::class -> preferences?.getStringSet(key,
                if (defaultValue is MutableSet<*>) defaultValue as Set<String> else null)
            else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
        } as Boolean?
        if (isPremium!!) {
            // Premium users see DeviceRequests.lastCredits; others see pendingCount only when it
            // is above zero. Example: not premium with pendingCount 3 shows 3, and with 0 the line
            // is GONE. If preferences is null, isPremium is null and the !! above throws before
            // this point.
            binding.tvSpliceRemaining.visibility = View.VISIBLE
            binding.tvSpliceRemaining.setText(getString(
                    R.string.remaining_credits_count, DeviceRequests.lastCredits))
        } else if (DeviceRequests.pendingCount > 0) {
            binding.tvSpliceRemaining.visibility = View.VISIBLE
            binding.tvSpliceRemaining.setText(getString(
                    R.string.remaining_credits_count, DeviceRequests.pendingCount))
        } else {
            binding.tvSpliceRemaining.visibility = View.GONE
        }
        // Products are requested only after the category names have been copied onto the view
        // model.
        viewModel.loadProducts()
    }

    public override fun setupObservers() {
        // Each click stream uses throttleFirst with 800 ms: the first click passes and later
        // clicks within the next 800 ms are dropped, so two taps 300 ms apart trigger one action.
        val unit = TimeUnit.MILLISECONDS
        val closeClicks = StringFormatter.imageViewClicks(binding.ivRenraRiaClose, "ivRenraRiaClose",
            binding.ivRenraRiaClose).throttleFirst(800, unit)
        // Index 0 handles close, 1 restore and 2 start; 3 to 5 take the view model's next,
        // subscription-status and products events. Each observer is added to disposables after it
        // subscribes.
        val closeObserver = ConsumerObserver(RenraRiaClickAction(this, 0))
        closeClicks.subscribe(closeObserver)
        disposables.add(closeObserver)
        val restoreClicks = binding.tvProRestore.clicks().throttleFirst(800, unit)
        val restoreObserver = ConsumerObserver(RenraRiaClickAction(this, 1))
        restoreClicks.subscribe(restoreObserver)
        disposables.add(restoreObserver)
        val startClicks = StringFormatter.buttonClicks(binding.btRenraRiaStart, "btRenraRiaStart",
            binding.btRenraRiaStart).throttleFirst(800, unit)
        val startObserver = ConsumerObserver(RenraRiaClickAction(this, 2))
        startClicks.subscribe(startObserver)
        disposables.add(startObserver)
        val nextObserver = ConsumerObserver(RenraRiaClickAction(this, 3))
        viewModel.nextEvents.subscribe(nextObserver)
        disposables.add(nextObserver)
        // Price segment changes go to a plain listener rather than an Rx stream, so nothing is
        // added to disposables for them.
        binding.svSplicePrices.setListener(SpliceSwitchListener(2, this))
        val subscriptionStatusObserver = ConsumerObserver(RenraRiaClickAction(this, 4))
        viewModel.subscriptionStatusEvents.subscribe(subscriptionStatusObserver)
        disposables.add(subscriptionStatusObserver)
        val productsObserver = ConsumerObserver(RenraRiaClickAction(this, 5))
        viewModel.productsEvents.subscribe(productsObserver)
        disposables.add(productsObserver)
    }

    public override fun setupListeners() {
        ViewUtils.setVideoResource(binding.vvRenraRiaVideo, R.raw.kiss_splice)
        binding.vvRenraRiaVideo.setOnPreparedListener(SplicePreparedListener(2, this))
        // Clickable spans are applied only when there is a context. Otherwise tvProPrivacyTerm
        // is left as it is.
        val context = context
        if (context != null) {
            // The privacy and terms segments of the combined string are made clickable in the
            // primary colour, each with its own ArtworkDialogShowListener index: 0 for privacy, 1
            // for terms.
            val color: Int = context.getColor(R.color.primary)
            ClickableTextUtils.setClickableTexts(
                binding.tvProPrivacyTerm,
                context,
                color,
                getString(R.string.privacy_policy_and_term_of_use),
                ClickableText(getString(R.string.privacy_policy), ArtworkDialogShowListener(this, 0)),
                ClickableText(getString(R.string.term_of_use), ArtworkDialogShowListener(this, 1)))
        }
    }

    public companion object {
        public const val DEFAULT_INDEX: Int = 0

        /**
         * Writes a ProSubs' prices into the fragment's binding, so it must only be called after
         * the binding exists.
         */
        fun bindPrices(fragment: RenraRiaDialogFragment, proSubs: ProSubs) {
            // For the one product id matched here, only the plain price is shown in
            // tvRenraRiaPriceWeekly and the separate price and divider are hidden; any other
            // product shows its full price plus a weekly figure formatted through
            // R.string.then_week.
            if (proSubs.pack.product.id == "irmo_pro:1-week-subs-base-android-irmo-pro-new") {
                fragment.binding.tvRenraRiaPrice.visibility = View.GONE
                fragment.binding.tvRenraRiaPriceDivider.visibility = View.GONE
                fragment.binding.tvRenraRiaPriceWeekly.setText(proSubs.price)
            } else {
                fragment.binding.tvRenraRiaPrice.visibility = View.VISIBLE
                fragment.binding.tvRenraRiaPriceDivider.visibility = View.VISIBLE
                fragment.binding.tvRenraRiaPriceWeekly.setText(fragment.getString(
                        R.string.then_week, proSubs.priceWeekly))
                fragment.binding.tvRenraRiaPrice.setText(proSubs.price)
            }
        }
    }
}
