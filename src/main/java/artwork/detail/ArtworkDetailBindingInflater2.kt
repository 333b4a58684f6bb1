/*
 * Inflates the artwork-detail layout and turns it into a typed FragmentArtworkDetailBinding, or
 * fails if a required view is absent. Each child is looked up by id in a fixed order, and each
 * lookup runs only when the previous one found its view. The binding is built only after every
 * lookup succeeds. The local i always holds the id being checked, so any failure can name the
 * missing view. Because the object is a (LayoutInflater) -> binding function, it can be handed
 * over as a value wherever such a factory is expected.
 */
package artwork.detail

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentArtworkDetailBinding
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBEditorChoicePromptView
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * A stateless singleton: every invoke call inflates and returns a new view tree, and nothing is
 * kept between calls.
 */
object ArtworkDetailBindingInflater2 : (LayoutInflater) -> FragmentArtworkDetailBinding {

    /**
     * The lookups nest, so the first missing view in this order ends the search. Views later in
     * the order are never checked, and only that first missing id reaches the exception.
     */
    override fun invoke(inflater: LayoutInflater): FragmentArtworkDetailBinding {
        // With a null parent the inflated root itself is returned and is not attached to anything,
        // so whoever receives the binding must add binding's root to its own container.
        val view = inflater.inflate(R.layout.fragment_artwork_detail, null, false)
        // i is reassigned just before each lookup. When a check fails, control leaves all the
        // nested ifs and reaches the throw at the bottom, where i still holds the id that was not
        // found. For example, if the share button is absent, i equals R.id.btArtworkDetailShare
        // when the exception is built.
        var i = R.id.btArtworkDetailSave
        // findViewById searches the whole inflated tree, not only direct children, and returns
        // null when no view carries the id.
        val btArtworkDetailSave: ImageView? = view.findViewById(i)
        if (btArtworkDetailSave != null) {
            i = R.id.btArtworkDetailShare
            val btArtworkDetailShare: MBFormButtonView? = view.findViewById(i)
            if (btArtworkDetailShare != null) {
                i = R.id.clArtworkDetailPromtContainer
                val clArtworkDetailPromtContainer: ConstraintLayout? = view.findViewById(i)
                if (clArtworkDetailPromtContainer != null) {
                    i = R.id.cvArtworkDetailImage
                    val cvArtworkDetailImage: CardView? = view.findViewById(i)
                    if (cvArtworkDetailImage != null) {
                        i = R.id.diArtworkDetailImages
                        val diArtworkDetailImages: DotsIndicator? = view.findViewById(i)
                        if (diArtworkDetailImages != null) {
                            i = R.id.etArtworkDetailImageName
                            val etArtworkDetailImageName: MBFormInputView? = view.findViewById(i)
                            if (etArtworkDetailImageName != null) {
                                i = R.id.ivArtworkDetailBack
                                val ivArtworkDetailBack: ImageView? = view.findViewById(i)
                                if (ivArtworkDetailBack != null) {
                                    i = R.id.ivArtworkDetailCopy
                                    val ivArtworkDetailCopy: ImageView? = view.findViewById(i)
                                    if (ivArtworkDetailCopy != null) {
                                        i = R.id.ivArtworkDetailImagesExpand
                                        val ivArtworkDetailImagesExpand: ImageView? =
                                            view.findViewById(i)
                                        if (ivArtworkDetailImagesExpand != null) {
                                            i = R.id.ivArtworkDetailReport
                                            val ivArtworkDetailReport: ImageView? =
                                                view.findViewById(i)
                                            if (ivArtworkDetailReport != null) {
                                                i = R.id.ivArtworkDetailTrash
                                                val ivArtworkDetailTrash: ImageView? =
                                                    view.findViewById(i)
                                                if (ivArtworkDetailTrash != null) {
                                                    i = R.id.ivArtworkDetailWatermak
                                                    val ivArtworkDetailWatermak: ImageView? =
                                                        view.findViewById(i)
                                                    if (ivArtworkDetailWatermak != null) {
                                                        i = R.id.pvArtworkDetailPromt
                                                        val pvArtworkDetailPromt: MBEditorChoicePromptView? =
                                                            view.findViewById(i)
                                                        if (pvArtworkDetailPromt != null) {
                                                            i = R.id.rlArtworkDetailRemoveWatermark
                                                            val rlArtworkDetailRemoveWatermark: RelativeLayout? =
                                                                view.findViewById(i)
                                                            if (rlArtworkDetailRemoveWatermark != null) {
                                                                i = R.id.rvArtworkDetailImagesCount
                                                                val rvArtworkDetailImagesCount: RelativeLayout? =
                                                                    view.findViewById(i)
                                                                if (rvArtworkDetailImagesCount != null) {
                                                                    i = R.id.tvArtworkDetailImagesCount
                                                                    val tvArtworkDetailImagesCount: TextView? =
                                                                        view.findViewById(i)
                                                                    if (tvArtworkDetailImagesCount != null) {
                                                                        i = R.id.tvArtworkDetailPromtTitle
                                                                        val tvArtworkDetailPromtTitle: TextView? =
                                                                            view.findViewById(i)
                                                                        if (tvArtworkDetailPromtTitle != null) {
                                                                            i = R.id.vExportBottomShadow
                                                                            val vExportBottomShadow: View? =
                                                                                view.findViewById(i)
                                                                            if (vExportBottomShadow != null) {
                                                                                // This is the last lookup, and only when it succeeds
                                                                                // is the binding constructed.
                                                                                i = R.id.vpArtworkDetailImages
                                                                                val vpArtworkDetailImages: ViewPager2? =
                                                                                    view.findViewById(
                                                                                        i
                                                                                    )
                                                                                if (vpArtworkDetailImages != null) {
                                                                                    // The `as` cast is checked, so the call ends in a
                                                                                    // ClassCastException if the layout's root element is
                                                                                    // not a ConstraintLayout. The arguments are
                                                                                    // positional and must stay in the order of the
                                                                                    // binding constructor's parameters, because several
                                                                                    // of them share a type. For example, swapping two
                                                                                    // ImageView arguments would still compile but would
                                                                                    // bind the wrong views.
                                                                                    return FragmentArtworkDetailBinding(
                                                                                        view as ConstraintLayout,
                                                                                        btArtworkDetailSave,
                                                                                        btArtworkDetailShare,
                                                                                        clArtworkDetailPromtContainer,
                                                                                        cvArtworkDetailImage,
                                                                                        diArtworkDetailImages,
                                                                                        ivArtworkDetailBack,
                                                                                        ivArtworkDetailCopy,
                                                                                        ivArtworkDetailImagesExpand,
                                                                                        ivArtworkDetailReport,
                                                                                        ivArtworkDetailTrash,
                                                                                        ivArtworkDetailWatermak,
                                                                                        pvArtworkDetailPromt,
                                                                                        rlArtworkDetailRemoveWatermark,
                                                                                        rvArtworkDetailImagesCount,
                                                                                        tvArtworkDetailImagesCount,
                                                                                        tvArtworkDetailPromtTitle,
                                                                                        vExportBottomShadow,
                                                                                        vpArtworkDetailImages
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id in i into
        // its readable package:type/entry name, so the message names the missing view, and callers
        // receive a NullPointerException.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
    }
}
