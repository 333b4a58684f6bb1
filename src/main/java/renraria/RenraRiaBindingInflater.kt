/*
 * Inflates the fragment_splice_pro layout and turns it into a RenraRiaBinding, checking the
 * required child views one after another in a fixed order before building the binding. The `id`
 * variable is updated just before each lookup, so when a check fails it still holds the view that
 * came back null, and the thrown message names that view. The shared instance in the companion
 * object is what RenraRiaDialogFragment passes to its base class to create its binding.
 */
package renraria

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.RenraRiaBinding
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import com.brabebex.ai.art.generator.base.customviews.MBSegmentView

/**
 * Builds a RenraRiaBinding from a LayoutInflater; every view the layout is expected to contain
 * must be present, or invoke throws instead of returning a partial binding.
 */
class RenraRiaBindingInflater : Function1<LayoutInflater, RenraRiaBinding> {

    /**
     * The lookups form one chain of nested null checks with the return in the innermost branch, so
     * reaching the code after the chain means at least one lookup gave null.
     */
    override fun invoke(inflater: LayoutInflater): RenraRiaBinding {
        // Inflated with no parent and attachToRoot false, so the root comes back detached and its
        // layout params are not resolved against any parent here.
        val view: View = inflater.inflate(R.layout.fragment_splice_pro, null, false)
        // Id of the view being looked up, reported when it is missing
        var id = R.id.btRenraRiaStart
        // Each lookup result is cast to a nullable type, so a missing view gives null and ends the
        // chain at that point.
        val btRenraRiaStart = d_2.f(R.id.btRenraRiaStart, view) as MBFormButtonView?
        if (btRenraRiaStart != null) {
            id = R.id.clProMain
            // clProMain is only checked for presence and is not kept; the same holds for
            // clRenraRiaPrivacyContainer, tvRenraRiaBottomDesc and tvRenraRiaTitle, none of which
            // reach the binding constructor.
            if (d_2.f(R.id.clProMain, view) as ConstraintLayout? != null) {
                id = R.id.clRenraRiaPrivacyContainer
                if (d_2.f(R.id.clRenraRiaPrivacyContainer, view) as ConstraintLayout? != null) {
                    id = R.id.ivRenraRiaClose
                    val ivRenraRiaClose = d_2.f(R.id.ivRenraRiaClose, view) as ImageView?
                    if (ivRenraRiaClose != null) {
                        id = R.id.svSplicePrices
                        val svSplicePrices = d_2.f(R.id.svSplicePrices, view) as MBSegmentView?
                        if (svSplicePrices != null) {
                            id = R.id.tvProPrivacyTerm
                            val tvProPrivacyTerm = d_2.f(R.id.tvProPrivacyTerm, view) as TextView?
                            if (tvProPrivacyTerm != null) {
                                id = R.id.tvProRestore
                                val tvProRestore = d_2.f(R.id.tvProRestore, view) as TextView?
                                if (tvProRestore != null) {
                                    id = R.id.tvRenraRiaBottomDesc
                                    if (d_2.f(R.id.tvRenraRiaBottomDesc, view) as TextView? != null) {
                                        id = R.id.tvRenraRiaPrice
                                        val tvRenraRiaPrice = d_2.f(R.id.tvRenraRiaPrice, view) as TextView?
                                        if (tvRenraRiaPrice != null) {
                                            id = R.id.tvRenraRiaPriceDivider
                                            val tvRenraRiaPriceDivider =
                                                d_2.f(R.id.tvRenraRiaPriceDivider, view) as TextView?
                                            if (tvRenraRiaPriceDivider != null) {
                                                id = R.id.tvRenraRiaPriceWeekly
                                                val tvRenraRiaPriceWeekly =
                                                    d_2.f(R.id.tvRenraRiaPriceWeekly, view) as TextView?
                                                if (tvRenraRiaPriceWeekly != null) {
                                                    id = R.id.tvRenraRiaTitle
                                                    if (d_2.f(R.id.tvRenraRiaTitle, view) as TextView? != null) {
                                                        id = R.id.tvSpliceRemaining
                                                        val tvSpliceRemaining =
                                                            d_2.f(R.id.tvSpliceRemaining, view) as TextView?
                                                        if (tvSpliceRemaining != null) {
                                                            id = R.id.vvRenraRiaVideo
                                                            val vvRenraRiaVideo =
                                                                d_2.f(R.id.vvRenraRiaVideo, view) as VideoView?
                                                            if (vvRenraRiaVideo != null) {
                                                                // The root is cast to RelativeLayout, so a layout
                                                                // whose root is another view type throws
                                                                // ClassCastException here rather than the
                                                                // missing-view error.
                                                                return RenraRiaBinding(view as RelativeLayout,
                                                                    btRenraRiaStart, ivRenraRiaClose,
                                                                    svSplicePrices, tvProPrivacyTerm, tvProRestore,
                                                                    tvRenraRiaPrice, tvRenraRiaPriceDivider,
                                                                    tvRenraRiaPriceWeekly, tvSpliceRemaining,
                                                                    vvRenraRiaVideo)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvProRestore is absent, id was last set to R.id.tvProRestore,
        // getResourceName returns its full name in package:type/entry form, and that name goes
        // into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * JvmField exposes the instance as a plain static field; invoke keeps no state between
         * calls, so one instance can serve every inflation.
         */
        @JvmField
        val inflater: RenraRiaBindingInflater = RenraRiaBindingInflater()
    }
}
