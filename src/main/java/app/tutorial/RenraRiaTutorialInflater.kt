/*
 * Builds the tutorial fragment's view binding. It inflates the splice pro tutorial layout and
 * passes fourteen child ids through com.bumptech.glide.d_2.f in layout order, throwing
 * NullPointerException on the first null result. It then hands the root and ten of those views to
 * the FragmentRenraRiaTutorialBinding constructor.
 */
package app.tutorial

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import com.brabebex.ai.art.generator.base.customviews.MBSegmentView
import app.databinding.FragmentRenraRiaTutorialBinding

/**
 * As a (LayoutInflater) -> binding function object it keeps no state, so one instance serves every
 * call.
 */
object RenraRiaTutorialInflater : (LayoutInflater) -> FragmentRenraRiaTutorialBinding {
    override fun invoke(p1: LayoutInflater): FragmentRenraRiaTutorialBinding {
        // Inflated with no parent and not attached, so the caller must add the root to a
        // container; the root's layout_ attributes are not resolved against a parent here.
        val view = p1.inflate(R.layout.fragment_splice_pro_tutorial, null, false)
        // Every required view is looked up in layout order; the first missing one aborts the inflation
        val btRenraRiaStart = com.bumptech.glide.d_2.f(R.id.btRenraRiaStart, view) as MBFormButtonView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btRenraRiaStart)}")
        // clProMain, clRenraRiaPrivacyContainer, tvRenraRiaBottomDesc and tvRenraRiaTitle are only
        // checked for presence; the binding does not keep them.
        if (com.bumptech.glide.d_2.f(R.id.clProMain, view) as ConstraintLayout? == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.clProMain)}")
        if (com.bumptech.glide.d_2.f(R.id.clRenraRiaPrivacyContainer, view) as ConstraintLayout? == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.clRenraRiaPrivacyContainer)}")
        val ivRenraRiaClose = com.bumptech.glide.d_2.f(R.id.ivRenraRiaClose, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivRenraRiaClose)}")
        val svSplicePrices = com.bumptech.glide.d_2.f(R.id.svSplicePrices, view) as MBSegmentView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.svSplicePrices)}")
        val tvProPrivacyTerm = com.bumptech.glide.d_2.f(R.id.tvProPrivacyTerm, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvProPrivacyTerm)}")
        val tvProRestore = com.bumptech.glide.d_2.f(R.id.tvProRestore, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvProRestore)}")
        if (com.bumptech.glide.d_2.f(R.id.tvRenraRiaBottomDesc, view) as TextView? == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvRenraRiaBottomDesc)}")
        val tvRenraRiaPrice = com.bumptech.glide.d_2.f(R.id.tvRenraRiaPrice, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvRenraRiaPrice)}")
        val tvRenraRiaPriceDivider = com.bumptech.glide.d_2.f(R.id.tvRenraRiaPriceDivider, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvRenraRiaPriceDivider)}")
        val tvRenraRiaPriceWeekly = com.bumptech.glide.d_2.f(R.id.tvRenraRiaPriceWeekly, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvRenraRiaPriceWeekly)}")
        if (com.bumptech.glide.d_2.f(R.id.tvRenraRiaTitle, view) as TextView? == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvRenraRiaTitle)}")
        val tvSpliceRemaining = com.bumptech.glide.d_2.f(R.id.tvSpliceRemaining, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvSpliceRemaining)}")
        val vvRenraRiaVideo = com.bumptech.glide.d_2.f(R.id.vvRenraRiaVideo, view) as VideoView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.vvRenraRiaVideo)}")
        // The layout root must be a RelativeLayout or this cast throws. The ten views must follow
        // the constructor's parameter order, since several share the TextView type and a swap
        // would still compile.
        return FragmentRenraRiaTutorialBinding(view as RelativeLayout, btRenraRiaStart, ivRenraRiaClose, svSplicePrices, tvProPrivacyTerm, tvProRestore, tvRenraRiaPrice, tvRenraRiaPriceDivider, tvRenraRiaPriceWeekly, tvSpliceRemaining, vvRenraRiaVideo)
    }
}
