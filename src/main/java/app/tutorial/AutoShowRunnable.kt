package app.tutorial

import android.view.View
import app.premium.ProFragment
import artwork.detail.ArtworkDetailViewModel
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.views.activity.tutorial.newWt.purchase.features.FeaturesProPriceTutorialFragment
import com.brabebex.ai.art.generator.views.activity.tutorial.newWt.purchase.splice.SpliceTutorialProFragment

/**
 * Delayed screen steps posted on the main looper, picked by kind: 1, 2 and 8 show the paywall's
 * close button that was hidden for the first seconds (features, splice and pro paywalls); 6 ends
 * the artwork report: loading stops and the "reported" message is shown.
 */
class AutoShowRunnable(private val kind: Int, private val owner: Any) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (owner as FeaturesProPriceTutorialFragment).binding.ivFeaturesProClose.visibility = View.VISIBLE
            2 -> (owner as SpliceTutorialProFragment).binding.ivRenraRiaClose.visibility = View.VISIBLE
            6 -> {
                val viewModel = owner as ArtworkDetailViewModel
                viewModel.loading.onNext(false)
                viewModel.context?.let { viewModel.errors.onNext(it.getString(R.string.artwork_reported_successfully)) }
            }
            else -> (owner as ProFragment).binding.ivProClose.visibility = View.VISIBLE
        }
    }
}
