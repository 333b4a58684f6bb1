/*
 * Binds seven named views of the caption pro screen under a RelativeLayout root. The companion's
 * inflate inflates unattached, adds the root to the parent when asked, and calls bind. bind
 * resolves every view through a local find helper that throws at the first missing id.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView

/**
 * View binding for fragment_caption_pro.xml, written by hand in the shape of a generated one. It is
 * Kotlin because CaptionProBindingInflater builds it with named arguments.
 */
class CaptionProBinding(
    private val root: RelativeLayout,
    @JvmField val btCaptionProStart: MBFormButtonView,
    @JvmField val ivCaptionProClose: ImageView,
    @JvmField val rvCaptionProFeatures: RecyclerView,
    @JvmField val rvCaptionProPrices: RecyclerView,
    @JvmField val tvCaptionProRemaining: TextView,
    @JvmField val tvProPrivacyTerm: TextView,
    @JvmField val tvProRestore: TextView,
) : ViewBinding {

    /**
     * The return type is narrowed to RelativeLayout because bind has already cast the root.
     */
    override fun getRoot(): RelativeLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CaptionProBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CaptionProBinding {
            val root = inflater.inflate(R.layout.fragment_caption_pro, parent, false)
            if (attachToParent) {
                // With a null parent, attachToParent true skips the add instead of failing.
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): CaptionProBinding {
            // T is inferred from each constructor parameter, so one helper serves every view type.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Arguments are evaluated in written order: the root cast first, then the lookups top
            // to bottom, so the first missing id is the one reported.
            return CaptionProBinding(
                root = rootView as RelativeLayout,
                btCaptionProStart = find(R.id.btCaptionProStart),
                ivCaptionProClose = find(R.id.ivCaptionProClose),
                rvCaptionProFeatures = find(R.id.rvCaptionProFeatures),
                rvCaptionProPrices = find(R.id.rvCaptionProPrices),
                tvCaptionProRemaining = find(R.id.tvCaptionProRemaining),
                tvProPrivacyTerm = find(R.id.tvProPrivacyTerm),
                tvProRestore = find(R.id.tvProRestore),
            )
        }
    }
}
