/*
 * Inflates the features-pro tutorial layout and builds a FeaturesProFragmentBinding after fetching
 * thirteen child views by id with d_2.f. Each view is cast to its type and tested for null in a
 * fixed order. Only the root and six of these views go into the binding. The two ConstraintLayouts
 * and four numbered feature images must still be present, or inflation fails. The first null
 * lookup ends the chain and throws a NullPointerException naming that view's resource.
 */
package app.tutorial.pricing

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeaturesProFragmentBinding
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView

/**
 * As a function object it can be handed to anything that takes a (LayoutInflater) ->
 * FeaturesProFragmentBinding, such as a base fragment constructor.
 */
object FeaturesProTutorialInflater : (LayoutInflater) -> FeaturesProFragmentBinding {
    override fun invoke(inflater: LayoutInflater): FeaturesProFragmentBinding {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's
        // detached root.
        val root = inflater.inflate(R.layout.fragment_features_pro_tutorial, null, false)
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.btFeaturesProStart
        // The lookup order decides which view is reported when several are missing: only the first
        // absent one in this sequence is named.
        val btFeaturesProStart = d_2.f(R.id.btFeaturesProStart, root) as MBFormButtonView?
        if (btFeaturesProStart != null) {
            id = R.id.clFeaturesProPrivacyContainer
            // This container is a check only: the view must exist but is not passed to the
            // binding.
            val clFeaturesProPrivacyContainer = d_2.f(R.id.clFeaturesProPrivacyContainer, root) as ConstraintLayout?
            if (clFeaturesProPrivacyContainer != null) {
                id = R.id.clProMain
                val clProMain = d_2.f(R.id.clProMain, root) as ConstraintLayout?
                if (clProMain != null) {
                    id = R.id.ivFeaturesPro1
                    // The four numbered feature images follow the same rule; if ivFeaturesPro3 is
                    // absent, the error names ivFeaturesPro3 and the close, list and text views
                    // are never looked up.
                    val ivFeaturesPro1 = d_2.f(R.id.ivFeaturesPro1, root) as ImageView?
                    if (ivFeaturesPro1 != null) {
                        id = R.id.ivFeaturesPro2
                        val ivFeaturesPro2 = d_2.f(R.id.ivFeaturesPro2, root) as ImageView?
                        if (ivFeaturesPro2 != null) {
                            id = R.id.ivFeaturesPro3
                            val ivFeaturesPro3 = d_2.f(R.id.ivFeaturesPro3, root) as ImageView?
                            if (ivFeaturesPro3 != null) {
                                id = R.id.ivFeaturesPro4
                                val ivFeaturesPro4 = d_2.f(R.id.ivFeaturesPro4, root) as ImageView?
                                if (ivFeaturesPro4 != null) {
                                    id = R.id.ivFeaturesProClose
                                    val ivFeaturesProClose =
                                        d_2.f(R.id.ivFeaturesProClose, root) as ImageView?
                                    if (ivFeaturesProClose != null) {
                                        // The view is cast to RecyclerView, so a view of another
                                        // class under this id throws ClassCastException rather
                                        // than the missing-view error.
                                        id = R.id.rvFeaturesProPrices
                                        val rvFeaturesProPrices =
                                            d_2.f(R.id.rvFeaturesProPrices, root) as RecyclerView?
                                        if (rvFeaturesProPrices != null) {
                                            id = R.id.tvFeaturesProBottomDesc
                                            val tvFeaturesProBottomDesc =
                                                d_2.f(R.id.tvFeaturesProBottomDesc, root) as TextView?
                                            if (tvFeaturesProBottomDesc != null) {
                                                id = R.id.tvFeaturesProRemaining
                                                val tvFeaturesProRemaining =
                                                    d_2.f(R.id.tvFeaturesProRemaining, root) as TextView?
                                                if (tvFeaturesProRemaining != null) {
                                                    id = R.id.tvProPrivacyTerm
                                                    val tvProPrivacyTerm =
                                                        d_2.f(R.id.tvProPrivacyTerm, root) as TextView?
                                                    if (tvProPrivacyTerm != null) {
                                                        id = R.id.tvProRestore
                                                        val tvProRestore =
                                                            d_2.f(R.id.tvProRestore, root) as TextView?
                                                        if (tvProRestore != null) {
                                                            // The binding arguments run root, start button,
                                                            // close image, price list, remaining text, privacy
                                                            // text, then restore text; the root must be a
                                                            // RelativeLayout or the cast throws.
                                                            return FeaturesProFragmentBinding(
                                                                root as RelativeLayout,
                                                                btFeaturesProStart,
                                                                ivFeaturesProClose,
                                                                rvFeaturesProPrices,
                                                                tvFeaturesProRemaining,
                                                                tvProPrivacyTerm,
                                                                tvProRestore,
                                                            )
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
        // id holds the last id assigned, which is the one whose lookup returned null.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
