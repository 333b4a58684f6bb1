/*
 * Builds the binding for the pro features layout, requiring thirteen child views to be present but
 * passing only six of them, plus the root, into the binding. Lookups run in a fixed nested order,
 * and the local id is set to each ID just before its lookup. When any lookup returns null, control
 * falls through to the throw with id naming that view. The two containers, four feature images and
 * bottom description are only checked for non-null and then dropped, so removing them from the
 * layout still breaks inflation even though the binding gives no access to them.
 */
package subscription

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import com.brabebex.ai.art.generator.databinding.FragmentFeaturesProBinding

// Inflates fragment_features_pro and binds its views; a missing view fails with its resource name.
object FeaturesProInflater : (LayoutInflater) -> FragmentFeaturesProBinding {
    override fun invoke(inflater: LayoutInflater): FragmentFeaturesProBinding {
        // Inflated without a parent, so the returned view is the layout root and is not yet
        // attached anywhere.
        val view = inflater.inflate(R.layout.fragment_features_pro, null, false)
        var id = R.id.btFeaturesProStart
        val startButton = d_2.f(R.id.btFeaturesProStart, view) as MBFormButtonView?
        if (startButton != null) {
            id = R.id.clFeaturesProPrivacyContainer
            if ((d_2.f(R.id.clFeaturesProPrivacyContainer, view) as ConstraintLayout?) != null) {
                id = R.id.clProMain
                if ((d_2.f(R.id.clProMain, view) as ConstraintLayout?) != null) {
                    id = R.id.ivFeaturesPro1
                    // The feature images are checked in order 1 to 4, and only the first absent
                    // one is reported; e.g. ivFeaturesPro2 is named when images 2 and 3 are both
                    // gone.
                    if ((d_2.f(R.id.ivFeaturesPro1, view) as ImageView?) != null) {
                        id = R.id.ivFeaturesPro2
                        if ((d_2.f(R.id.ivFeaturesPro2, view) as ImageView?) != null) {
                            id = R.id.ivFeaturesPro3
                            if ((d_2.f(R.id.ivFeaturesPro3, view) as ImageView?) != null) {
                                id = R.id.ivFeaturesPro4
                                if ((d_2.f(R.id.ivFeaturesPro4, view) as ImageView?) != null) {
                                    id = R.id.ivFeaturesProClose
                                    val closeImage = d_2.f(R.id.ivFeaturesProClose, view) as ImageView?
                                    if (closeImage != null) {
                                        id = R.id.rvFeaturesProPrices
                                        val pricesList = d_2.f(R.id.rvFeaturesProPrices, view) as RecyclerView?
                                        if (pricesList != null) {
                                            id = R.id.tvFeaturesProBottomDesc
                                            if ((d_2.f(R.id.tvFeaturesProBottomDesc, view) as TextView?) != null) {
                                                id = R.id.tvFeaturesProRemaining
                                                val remainingText = d_2.f(R.id.tvFeaturesProRemaining, view) as TextView?
                                                if (remainingText != null) {
                                                    id = R.id.tvProPrivacyTerm
                                                    val privacyTermText = d_2.f(R.id.tvProPrivacyTerm, view) as TextView?
                                                    if (privacyTermText != null) {
                                                        id = R.id.tvProRestore
                                                        val restoreText = d_2.f(R.id.tvProRestore, view) as TextView?
                                                        if (restoreText != null) {
                                                            // The root must be a RelativeLayout here, unlike the
                                                            // ConstraintLayout root of the tutorial start
                                                            // layout; a different root type throws
                                                            // ClassCastException instead of taking the
                                                            // NullPointerException path.
                                                            return FragmentFeaturesProBinding(
                                                                view as RelativeLayout,
                                                                startButton,
                                                                closeImage,
                                                                pricesList,
                                                                remainingText,
                                                                privacyTermText,
                                                                restoreText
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
        // Reached only after a null lookup; getResourceName returns the qualified package:id/entry
        // name of id, and the NullPointerException below carries that name in its message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
