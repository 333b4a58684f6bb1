/*
 * Inflates the fragment_pro layout and builds a ProBinding from it by finding each child view by
 * id in a fixed order. The object is itself a function from LayoutInflater to ProBinding, so it
 * can be passed wherever such a factory is expected, as ProFragment does. Every listed view must
 * be present. The first one found missing stops the lookup and raises an exception that names it.
 */
package app.premium

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ProBinding

import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView

internal object ProBindingInflater : (LayoutInflater) -> ProBinding {

    override fun invoke(inflater: LayoutInflater): ProBinding {
        // No parent is given and nothing is attached, so the caller decides where the returned
        // root view goes.
        val view = inflater.inflate(R.layout.fragment_pro, null, false)
        // The id is stored before each lookup, so the first missing view can be named in the error
        var id = R.id.btProIUnderstand
        // Each lookup leaves the run block early through return@run when it yields null. Only a
        // full pass reaches the return inside, so falling out of the block always means a view was
        // missing. A view of the wrong type makes its cast throw ClassCastException instead.
        run {
            val btProIUnderstand = d_2.f(R.id.btProIUnderstand, view) as MBFormButtonView? ?: return@run
            id = R.id.btProStart
            val btProStart = d_2.f(R.id.btProStart, view) as MBFormButtonView? ?: return@run
            id = R.id.clProBottomContainer
            val clProBottomContainer = d_2.f(R.id.clProBottomContainer, view) as LinearLayout? ?: return@run
            id = R.id.clProMain
            // The results for clProMain, the four benefit rows, llProLifeTimeInfo and
            // tvProLifetimeInfo are thrown away. These views must still exist, because a null here
            // also aborts the binding.
            d_2.f(R.id.clProMain, view) as ConstraintLayout? ?: return@run
            id = R.id.ivProClose
            val ivProClose = d_2.f(R.id.ivProClose, view) as ImageView? ?: return@run
            id = R.id.llProBenefit1
            d_2.f(R.id.llProBenefit1, view) as LinearLayout? ?: return@run
            id = R.id.llProBenefit2
            d_2.f(R.id.llProBenefit2, view) as LinearLayout? ?: return@run
            id = R.id.llProBenefit3
            d_2.f(R.id.llProBenefit3, view) as LinearLayout? ?: return@run
            id = R.id.llProBenefit4
            d_2.f(R.id.llProBenefit4, view) as LinearLayout? ?: return@run
            id = R.id.llProBenefits
            val llProBenefits = d_2.f(R.id.llProBenefits, view) as ConstraintLayout? ?: return@run
            id = R.id.llProLifeTimeInfo
            d_2.f(R.id.llProLifeTimeInfo, view) as LinearLayout? ?: return@run
            id = R.id.llProRemaining
            val llProRemaining = d_2.f(R.id.llProRemaining, view) as LinearLayout? ?: return@run
            id = R.id.rvProPackages
            val rvProPackages = d_2.f(R.id.rvProPackages, view) as RecyclerView? ?: return@run
            id = R.id.tvProBottomDesc
            val tvProBottomDesc = d_2.f(R.id.tvProBottomDesc, view) as TextView? ?: return@run
            id = R.id.tvProFeatureFour
            val tvProFeatureFour = d_2.f(R.id.tvProFeatureFour, view) as TextView? ?: return@run
            id = R.id.tvProFeatureOne
            val tvProFeatureOne = d_2.f(R.id.tvProFeatureOne, view) as TextView? ?: return@run
            id = R.id.tvProFeatureThree
            val tvProFeatureThree = d_2.f(R.id.tvProFeatureThree, view) as TextView? ?: return@run
            id = R.id.tvProFeatureTwo
            val tvProFeatureTwo = d_2.f(R.id.tvProFeatureTwo, view) as TextView? ?: return@run
            id = R.id.tvProLifetimeInfo
            d_2.f(R.id.tvProLifetimeInfo, view) as TextView? ?: return@run
            id = R.id.tvProPrivacyTerm
            val tvProPrivacyTerm = d_2.f(R.id.tvProPrivacyTerm, view) as TextView? ?: return@run
            id = R.id.tvProRemaining
            val tvProRemaining = d_2.f(R.id.tvProRemaining, view) as TextView? ?: return@run
            id = R.id.tvProRestore
            val tvProRestore = d_2.f(R.id.tvProRestore, view) as TextView? ?: return@run
            id = R.id.tvProTitle
            val tvProTitle = d_2.f(R.id.tvProTitle, view) as TextView? ?: return@run
            id = R.id.vProGradient
            // vProGradient is kept as a plain View, so any view type with this id is accepted.
            val vProGradient: View = d_2.f(R.id.vProGradient, view) ?: return@run
            id = R.id.vvProTopVideo
            val vvProTopVideo = d_2.f(R.id.vvProTopVideo, view) as VideoView? ?: return@run
            // The root is cast to RelativeLayout, so the layout's top-level element must be one,
            // or this throws ClassCastException.
            return ProBinding(
                view as RelativeLayout, btProIUnderstand,
                btProStart, clProBottomContainer, ivProClose, llProBenefits, llProRemaining,
                rvProPackages, tvProBottomDesc, tvProFeatureFour, tvProFeatureOne, tvProFeatureThree,
                tvProFeatureTwo, tvProPrivacyTerm, tvProRemaining, tvProRestore, tvProTitle,
                vProGradient, vvProTopVideo
            )
        }
        // For example, if tvProTitle is absent, id still holds R.id.tvProTitle from its assignment
        // just before the lookup. getResourceName turns it into the package:id/tvProTitle form for
        // the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
