/*
 * Turns the caption-pro layout into a CaptionProBinding. The layout is inflated with no parent,
 * each required child is found by ID and checked, and the checked views plus the root go to the
 * binding constructor. Inflation fails fast: the first missing ID throws before any binding
 * exists, so a caller never receives a partly filled binding.
 */
package app.pro

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CaptionProBinding
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView

/**
 * As a singleton function object it can be passed wherever a (LayoutInflater) -> CaptionProBinding
 * is expected, such as the binding factory that ProPurchaseDialog hands to its base class. It
 * keeps no state, so one instance serves every call.
 */
object CaptionProBindingInflater : (LayoutInflater) -> CaptionProBinding {
  override fun invoke(inflater: LayoutInflater): CaptionProBinding {
    // With a null parent and attachToRoot false, the root is not attached and its layout
    // parameters are not resolved against any container.
    val root = inflater.inflate(R.layout.fragment_caption_pro, null, false)
    val id = R.id.btCaptionProStart
    // getResourceName makes the error name the missing view by its resource name, in the form
    // package:id/btCaptionProStart, rather than as a bare integer.
    val btCaptionProStart = root.findViewById<MBFormButtonView>(id) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
    // The main container, privacy container, app-name row, bottom description and info text are
    // looked up only so that their absence throws; none of these five is passed to the binding
    // below.
    val id0 = R.id.clCaptionProMain
    val clCaptionProMain = root.findViewById<ConstraintLayout>(id0) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id0)}")
    val id1 = R.id.clCaptionProPrivacyContainer
    val clCaptionProPrivacyContainer = root.findViewById<ConstraintLayout>(id1) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id1)}")
    val id2 = R.id.ivCaptionProClose
    val ivCaptionProClose = root.findViewById<ImageView>(id2) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id2)}")
    val id3 = R.id.llCaptionProAppName
    val llCaptionProAppName = root.findViewById<LinearLayout>(id3) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id3)}")
    val id4 = R.id.rvCaptionProFeatures
    val rvCaptionProFeatures = root.findViewById<RecyclerView>(id4) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id4)}")
    val id5 = R.id.rvCaptionProPrices
    val rvCaptionProPrices = root.findViewById<RecyclerView>(id5) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id5)}")
    val id6 = R.id.tvCaptionProBottomDesc
    val tvCaptionProBottomDesc = root.findViewById<TextView>(id6) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id6)}")
    val id7 = R.id.tvCaptionProInfo
    val tvCaptionProInfo = root.findViewById<TextView>(id7) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id7)}")
    val id8 = R.id.tvCaptionProRemaining
    val tvCaptionProRemaining = root.findViewById<TextView>(id8) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id8)}")
    val id9 = R.id.tvProPrivacyTerm
    val tvProPrivacyTerm = root.findViewById<TextView>(id9) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id9)}")
    val id10 = R.id.tvProRestore
    val tvProRestore = root.findViewById<TextView>(id10) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id10)}")

    // The cast requires the layout root to be a RelativeLayout; any other root type throws
    // ClassCastException here, after every ID check has already passed.
    return CaptionProBinding(
        root  = root as RelativeLayout,
           btCaptionProStart           = btCaptionProStart           ,
           ivCaptionProClose           = ivCaptionProClose           ,
           rvCaptionProFeatures        = rvCaptionProFeatures        ,
           rvCaptionProPrices          = rvCaptionProPrices          ,
           tvCaptionProRemaining       = tvCaptionProRemaining       ,
           tvProPrivacyTerm            = tvProPrivacyTerm            ,
           tvProRestore                = tvProRestore                ,
    )
  }
}
