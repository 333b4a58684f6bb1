/*
 * Builds the artwork detail dialog's view binding by inflating its layout with no parent, then
 * looking up each required child view by ID in a fixed order. Each lookup sits inside the previous
 * non-null check, and id is updated just before every lookup. When the chain stops, id therefore
 * holds the ID of the first missing view. If all eighteen child views are found, they and the root
 * go to the binding's constructor; otherwise the method throws a NullPointerException naming that
 * ID's resource.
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
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBEditorChoicePromptView
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView
import com.brabebex.ai.art.generator.databinding.FragmentArtworkDetailDialogBinding
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import artwork.detail.OneArgFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Extends FunctionReferenceImpl so this object stands for a reference to the binding's
 * one-argument inflate(LayoutInflater); the name and signature strings identify that method, and
 * the arity is 1.
 */
object ArtworkDetailBindingInflater : FunctionReferenceImpl(
    1,
    FragmentArtworkDetailDialogBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/brabebex/ai/art/generator/databinding/FragmentArtworkDetailDialogBinding;",
    0
), OneArgFunction<LayoutInflater, FragmentArtworkDetailDialogBinding> {

    /**
     * Callers get either a fully populated binding or an exception; no partial binding is ever
     * returned.
     */
    override  fun invoke(layoutInflater: LayoutInflater): FragmentArtworkDetailDialogBinding {
        val layoutId = R.layout.fragment_artwork_detail_dialog
        // With a null parent and attachToRoot false, the root stays detached and the XML root's
        // layout params are not applied, since there is no parent to build them from.
        val inflater = layoutInflater.inflate(layoutId, null, false)
        // id is a var because it is reassigned before each lookup and read after the chain to
        // build the error message.
        var id = R.id.btArtworkDetailSave
        val imageView = inflater.findViewById<ImageView>(id)
        // The lookup order decides which view is reported: if both the save and share views are
        // missing, only the save ID appears in the exception.
        if (imageView != null) {
            id = R.id.btArtworkDetailShare
            val mbForm_buttonView = inflater.findViewById<MBFormButtonView>(id)
            if (mbForm_buttonView != null) {
                id = R.id.clArtworkDetailPromtContainer
                val constraintLayout = inflater.findViewById<ConstraintLayout>(id)
                if (constraintLayout != null) {
                    id = R.id.cvArtworkDetailImage
                    val cardView = inflater.findViewById<CardView>(id)
                    if (cardView != null) {
                        id = R.id.diArtworkDetailImages
                        val dotsIndicator = inflater.findViewById<DotsIndicator>(id)
                        if (dotsIndicator != null) {
                            id = R.id.etArtworkDetailImageName
                            // findViewById searches the whole inflated tree, so these views may
                            // sit at any depth under the root.
                            val mbFormInputView = inflater.findViewById<MBFormInputView>(id)
                            if (mbFormInputView != null) {
                                id = R.id.ivArtworkDetailBack
                                val imageView1 = inflater.findViewById<ImageView>(id)
                                if (imageView1 != null) {
                                    id = R.id.ivArtworkDetailCopy
                                    val imageView2 = inflater.findViewById<ImageView>(id)
                                    if (imageView2 != null) {
                                        id = R.id.ivArtworkDetailImagesExpand
                                        // The type argument only casts the result; a view with
                                        // this ID but of another class throws ClassCastException
                                        // instead of being reported as missing.
                                        val imageView3 = inflater.findViewById<ImageView>(id)
                                        if (imageView3 != null) {
                                            id = R.id.ivArtworkDetailReport
                                            val imageView4 = inflater.findViewById<ImageView>(id)
                                            if (imageView4 != null) {
                                                id = R.id.ivArtworkDetailTrash
                                                val imageView5 = inflater.findViewById<ImageView>(id)
                                                if (imageView5 != null) {
                                                    id = R.id.ivArtworkDetailWatermak
                                                    val imageView6 = inflater.findViewById<ImageView>(id)
                                                    if (imageView6 != null) {
                                                        id = R.id.pvArtworkDetailPromt
                                                        val mbEditorChoicePromptView = inflater.findViewById<MBEditorChoicePromptView>(id)
                                                        if (mbEditorChoicePromptView != null) {
                                                            id = R.id.rlArtworkDetailRemoveWatermark
                                                            // Two RelativeLayouts are found here and the next
                                                            // step; the binding tells them apart only by
                                                            // constructor position, so argument order must
                                                            // match.
                                                            val relativeLayout = inflater.findViewById<RelativeLayout>(id)
                                                            if (relativeLayout != null) {
                                                                id = R.id.rvArtworkDetailImagesCount
                                                                val relativeLayout1 = inflater.findViewById<RelativeLayout>(id)
                                                                if (relativeLayout1 != null) {
                                                                    id = R.id.tvArtworkDetailImagesCount
                                                                    val textView = inflater.findViewById<TextView>(id)
                                                                    if (textView != null) {
                                                                        id = R.id.tvArtworkDetailPromtTitle
                                                                        val textView1 = inflater.findViewById<TextView>(id)
                                                                        if (textView1 != null) {
                                                                            id = R.id.vExportBottomShadow
                                                                            // A plain View lookup, so a view of any class with
                                                                            // this ID passes the check.
                                                                            val view = inflater.findViewById<View>(id)
                                                                            if (view != null) {
                                                                                id = R.id.vpArtworkDetailImages
                                                                                // This is the last lookup; only after it succeeds is
                                                                                // the binding built.
                                                                                val viewPager2 = inflater.findViewById<ViewPager2>(id)
                                                                                if (viewPager2 != null) {
                                                                                    // inflater holds the inflated root View and is cast
                                                                                    // to RelativeLayout, so the layout's root must be
                                                                                    // one; the arguments follow the binding
                                                                                    // constructor's parameter order.
                                                                                    val binding = FragmentArtworkDetailDialogBinding(
                                                                                        inflater as RelativeLayout, imageView, mbForm_buttonView,
                                                                                        constraintLayout, cardView, dotsIndicator,
                                                                                        imageView1, imageView2, imageView3, imageView4, imageView5,
                                                                                        imageView6, mbEditorChoicePromptView, relativeLayout,
                                                                                        relativeLayout1, textView, textView1, view, viewPager2
                                                                                    )
                                                                                    return binding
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
        // Reached only when some lookup returned null, with id still holding that lookup's ID; if
        // only the ViewPager2 is missing, every earlier check passes and id is the last one
        // assigned. getResourceName returns the package:type/entry form.
        val resourceName = inflater.getResources().getResourceName(id)
        val userErrorMsg = "Missing required view with ID: $resourceName"
        val nullPointerException = NullPointerException(userErrorMsg)

        // The exception goes to the caller; nothing here catches it.
        throw  nullPointerException
    }
}
