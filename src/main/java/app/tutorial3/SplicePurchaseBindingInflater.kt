/*
 * Builds the view binding for the splice purchase layout by inflating it and checking its required
 * children one by one in a fixed order. When all are present it returns a binding of the root and
 * fourteen children. The first missing child stops the checks and ends in an exception naming that
 * child's resource. Five more children are checked but not kept, so the layout must still contain
 * them.
 */
package app.tutorial3

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import com.brabebex.ai.art.generator.base.customviews.MBSegmentView
import app.databinding.FragmentTutorialSplicePurchaseBinding

/**
 * Being a function object, it can be passed directly wherever a LayoutInflater-to-binding factory
 * is expected.
 */
object SplicePurchaseBindingInflater : (LayoutInflater) -> FragmentTutorialSplicePurchaseBinding {

    override fun invoke(inflater: LayoutInflater): FragmentTutorialSplicePurchaseBinding {
        // Inflated with no parent and not attached, so the root gets no layout parameters from a
        // parent here.
        val view = inflater.inflate(R.layout.fragment_tutorial_splice_purchase, null, false)
        // Id of the child looked up last; reported when a required child is missing
        var id = R.id.btTutorialRenraRiaStart
        // Each lookup first stores its id, then a null result leaves the block through return@run,
        // skipping the return and reaching the throw below. For example, if
        // cvTutorialPurchaseVideo is null, id already holds R.id.cvTutorialPurchaseVideo, so the
        // message names it.
        run {
            val btTutorialRenraRiaStart =
                d_2.f(R.id.btTutorialRenraRiaStart, view) as MBFormButtonView? ?: return@run
            id = R.id.clTutorialRenraRiaPrivacyContainer
            // Checked for presence only; the result is not kept.
            d_2.f(R.id.clTutorialRenraRiaPrivacyContainer, view) as ConstraintLayout? ?: return@run
            id = R.id.cvTutorialPurchaseImages
            val cvTutorialPurchaseImages =
                d_2.f(R.id.cvTutorialPurchaseImages, view) as CardView? ?: return@run
            id = R.id.cvTutorialPurchaseVideo
            val cvTutorialPurchaseVideo =
                d_2.f(R.id.cvTutorialPurchaseVideo, view) as CardView? ?: return@run
            id = R.id.ivTutorialPurchaseImageOne
            val ivTutorialPurchaseImageOne =
                d_2.f(R.id.ivTutorialPurchaseImageOne, view) as ImageView? ?: return@run
            id = R.id.ivTutorialPurchaseImageTwo
            val ivTutorialPurchaseImageTwo =
                d_2.f(R.id.ivTutorialPurchaseImageTwo, view) as ImageView? ?: return@run
            id = R.id.ivTutorialPurchasePlay
            val ivTutorialPurchasePlay =
                d_2.f(R.id.ivTutorialPurchasePlay, view) as ImageView? ?: return@run
            id = R.id.ivTutorialRenraRiaClose
            val ivTutorialRenraRiaClose =
                d_2.f(R.id.ivTutorialRenraRiaClose, view) as ImageView? ?: return@run
            id = R.id.llTutorialPurchaseBlur
            d_2.f(R.id.llTutorialPurchaseBlur, view) as LinearLayout? ?: return@run
            id = R.id.svSplicePrices
            val svSplicePrices =
                d_2.f(R.id.svSplicePrices, view) as MBSegmentView? ?: return@run
            id = R.id.tvProPrivacyTerm
            val tvProPrivacyTerm =
                d_2.f(R.id.tvProPrivacyTerm, view) as TextView? ?: return@run
            id = R.id.tvProRestore
            val tvProRestore =
                d_2.f(R.id.tvProRestore, view) as TextView? ?: return@run
            id = R.id.tvSpliceRemaining
            d_2.f(R.id.tvSpliceRemaining, view) as TextView? ?: return@run
            id = R.id.tvTutorialRenraRiaBottomDesc
            d_2.f(R.id.tvTutorialRenraRiaBottomDesc, view) as TextView? ?: return@run
            id = R.id.tvTutorialRenraRiaPrice
            val tvTutorialRenraRiaPrice =
                d_2.f(R.id.tvTutorialRenraRiaPrice, view) as TextView? ?: return@run
            id = R.id.tvTutorialRenraRiaPriceDivider
            val tvTutorialRenraRiaPriceDivider =
                d_2.f(R.id.tvTutorialRenraRiaPriceDivider, view) as TextView? ?: return@run
            id = R.id.tvTutorialRenraRiaPriceWeekly
            val tvTutorialRenraRiaPriceWeekly =
                d_2.f(R.id.tvTutorialRenraRiaPriceWeekly, view) as TextView? ?: return@run
            id = R.id.tvTutorialRenraRiaTitle
            d_2.f(R.id.tvTutorialRenraRiaTitle, view) as TextView? ?: return@run
            id = R.id.vvTutorialPurchaseVideo
            val vvTutorialPurchaseVideo =
                d_2.f(R.id.vvTutorialPurchaseVideo, view) as PlayerView? ?: return@run
            // Arguments follow the binding constructor's order; the root cast needs the layout's
            // top element to be a RelativeLayout, and another root fails with ClassCastException
            // instead of the message below.
            return FragmentTutorialSplicePurchaseBinding(
                view as RelativeLayout,
                btTutorialRenraRiaStart,
                cvTutorialPurchaseImages,
                cvTutorialPurchaseVideo,
                ivTutorialPurchaseImageOne,
                ivTutorialPurchaseImageTwo,
                ivTutorialPurchasePlay,
                ivTutorialRenraRiaClose,
                svSplicePrices,
                tvProPrivacyTerm,
                tvProRestore,
                tvTutorialRenraRiaPrice,
                tvTutorialRenraRiaPriceDivider,
                tvTutorialRenraRiaPriceWeekly,
                vvTutorialPurchaseVideo
            )
        }
        // getResourceName gives the package:type/entry form, so the message reads like "Missing
        // required view with ID: <package>:id/tvProRestore".
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
