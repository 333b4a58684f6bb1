package app.tutorial

import com.brabebex.ai.art.generator.models.adapterModels.ProSubs
import com.brabebex.ai.art.generator.views.activity.tutorial.newWt.purchase.splice.SpliceTutorialProFragment
import renraria.RenraRiaDialogFragment
import viewhelpers.SegmentListener

/**
 * The price switch of the splice paywalls: selecting segment `index` selects the plan at that
 * index and shows its price. Kind 0 is the walkthrough splice paywall, 2 the splice dialog.
 */
class SpliceSwitchListener(private val kind: Int, private val owner: Any) : SegmentListener {
    override fun onSegmentSelected(index: Int) {
        when (kind) {
            0 -> {
                val fragment = owner as SpliceTutorialProFragment
                val subs = fragment.subsList.getOrNull(index) as ProSubs? ?: return
                fragment.selectedSubs = subs
                fragment.updateSelectedPackage(subs)
            }
            else -> {
                val fragment = owner as RenraRiaDialogFragment
                val subs = fragment.items.getOrNull(index) as ProSubs? ?: return
                fragment.proSubs = subs
                RenraRiaDialogFragment.bindPrices(fragment, subs)
            }
        }
    }
}
