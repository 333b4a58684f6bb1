/*
 * Shows a credit purchase dialog that loads the store offerings and lists the credit packs in a
 * three-column selectable grid. A purchase starts through the view model when a pack is clicked or
 * the continue button is pressed. setupViews hands the fetched offerings to onOfferingsLoaded,
 * setupListeners colors the views and creates priceAdapter, and setupObservers wires clicks and
 * view model streams into disposables. priceAdapter is the state these steps share: its item-click
 * stream is subscribed only if the adapter already exists when setupObservers runs.
 */
package app.ui.credit

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.ItemAdapter
import app.artwork.DeviceRequests
import app.artwork.DarkModeColors
import app.base.BaseDialogFragment
import app.base.DialogShowListener2
import app.base.SelectableListAdapter
import app.collections.ClickableTextUtils
import com.brabebex.ai.art.generator.R
import app.databinding.FragmentCreditBinding
import com.brabebex.ai.art.generator.models.common.ClickableText
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class CreditDialogFragment : BaseDialogFragment<CreditViewModel, FragmentCreditBinding>(
    CreditViewModel::class.java,
    CreditBindingInflater
) {

    /**
     * This is created in setupListeners only when a context is present, so it stays null
     * otherwise.
     */
    private var priceAdapter: ItemAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val baseDialog = super.onCreateDialog(savedInstanceState)
        baseDialog.setOnShowListener(
            DialogShowListener2(this, baseDialog, 4)
        )
        return baseDialog
    }

    override fun setupViews() {
        val creditViewModel = viewModel
        // Only the success callback is given, and the offerings go straight to the view model
        // instance captured above.
        Purchases.sharedInstance.getOfferingsWith(onSuccess = { offerings ->
            creditViewModel.onOfferingsLoaded(offerings)
        })
    }

    override fun setupObservers() {
        // throttleFirst lets the first click through and drops the rest for 800 ms. Clicks at 0,
        // 300 and 900 ms therefore dismiss on 0 and 900 only. The dialog itself may be null.
        val closeClicks = binding.ivCreditClose.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                dialog?.dismiss()
            }
        disposables.add(closeClicks)

        // The credit packs of the offering fill the price list.
        disposables.add(viewModel.selectionState.subscribe { priceAdapter?.submitList(it) })

        val errorDialogUpdates = viewModel.errorDialog.subscribe {
            updateErrorDialogState(it)
        }
        disposables.add(errorDialogUpdates)

        // Clicking a pack buys it at once with its extra value, without pressing continue.
        priceAdapter?.onItemClick?.let { itemClicks ->
            val itemClickUpdates = itemClicks.subscribe {
                viewModel.buyCredits(requireActivity(), it.extra)
            }
            disposables.add(itemClickUpdates)
        }

        val continueClicks = binding.btCreditContinue.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                // This buys the pack the adapter reports as active. When no pack is active, the
                // click does nothing.
                priceAdapter!!.getActiveItem()
                    ?.let {
                        viewModel.buyCredits(requireActivity(), it.extra)
                    }
            }
        disposables.add(continueClicks)

        val messageUpdates = viewModel
            .message
            .subscribe {
                // A message arrives either as a String or as an Int, and each goes to its own
                // toast overload. Values of any other type are ignored.
                if (it is String) {
                    toast(it)
                } else if (it is Int) {
                    toast(it)
                }
            }
        disposables.add(messageUpdates)
    }

    override fun setupListeners() {
        // Every color here is chosen by DarkModeColors from a pair of resources, and all of it is
        // skipped when there is no context.
        context?.let {
            binding.cvCreditContainer.setBackgroundColor(
                DarkModeColors.resolveDarkColor(
                    it, R.color.dark_primary, R.color.primary
                )
            )
            binding.tvCreditsTitle.setTextColor(
                DarkModeColors.resolveDarkColor(
                    it, R.color.primary, R.color.primary_dark
                )
            )
            binding.tvCreditPrivacyTerm.setTextColor(
                DarkModeColors.resolveDarkColor(
                    it, R.color.primary, R.color.primary_dark
                )
            )
            binding.btCreditContinue.setBackgroundButton(
                DarkModeColors.selectThemeColor(
                    R.drawable.bg_button_white, R.drawable.bg_button
                )
            )
            binding.btCreditContinue.setTextColor(
                DarkModeColors.resolveDarkColor(
                    it, R.color.primary_dark, R.color.primary
                )
            )
        }

        // Both counts come from DeviceRequests values used as format arguments. With no context,
        // the text is set to null.
        binding.tvCreditPhotoCount.text =
            context?.getString(R.string._1_image_2_credits, DeviceRequests.retryLimit)
        binding.tvCreditVideoCount.text =
            context?.getString(R.string._1_video_20_credits, DeviceRequests.timeoutSeconds)

        binding.rvCreditPrices.layoutManager =
            GridLayoutManager(context, 3)
        // The adapter starts empty, and the list subscribed in setupObservers replaces its
        // contents through submitList.
        priceAdapter = context?.let { ItemAdapter(it, arrayListOf(), 1) }
        binding.rvCreditPrices.adapter = priceAdapter
        priceAdapter?.let {
            // Selection mode is turned on for the adapter whose active item the continue button
            // reads.
            SelectableListAdapter.enableSelectionMode(it)
        }
        context?.let {
            // Both clickable parts of the privacy text open the same privacy dialog destination.
            ClickableTextUtils.makeTextWithClickableArea(
                binding.tvCreditPrivacyTerm,
                it, DarkModeColors.resolveDarkColor(
                    it, R.color.primary, R.color.primary_dark
                ),
                getString(
                    R.string.privacy_policy_and_term_of_use
                ),
                ClickableText(
                    getString(R.string.privacy_policy),
                    {
                        navigate(CreditDialogFragmentDirections.actionCreditDialogFragmentToPrivacyDialogFragment())
                    }
                ),
                ClickableText(getString(R.string.term_of_use), {
                    navigate(CreditDialogFragmentDirections.actionCreditDialogFragmentToPrivacyDialogFragment())
                })
            )
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
