/*
 * Kotlin binding for fragment_tutorial_single_photo that exposes the root, thirteen child views
 * and six extra fields that point at some of those same views. The companion's inflate builds the
 * view tree, and bind looks up each child id through a local helper that throws on the first id
 * not found, passing the results straight to the constructor. @JvmStatic and @JvmField give Java
 * callers the same static methods and plain fields that the Java bindings offer.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView

/**
 * View binding of fragment_tutorial_single_photo: the effect preview, one photo slot and Create.
 */
class TutorialSinglePhotoBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val btTutorialSinglePhotoCreate: MBFormButtonView,
    @JvmField val clTutorialSinglePhotoContainer: ConstraintLayout,
    @JvmField val cvTutorialSinglePhotoImage: CardView,
    @JvmField val cvTutorialSinglePhotoProgress: CardView,
    @JvmField val ivTutorialSinglePhotoBack: ImageView,
    @JvmField val ivTutorialSinglePhotoEmpty: ImageView,
    @JvmField val ivTutorialSinglePhotoImage: ImageView,
    @JvmField val ivTutorialSinglePhotoVideo: ImageView,
    @JvmField val llTutorialSinglePhotoEmpty: LinearLayout,
    @JvmField val tvTutorialSinglePhotoDesc: TextView,
    @JvmField val tvTutorialSinglePhotoEmpty: TextView,
    @JvmField val tvTutorialSinglePhotoName: TextView,
    @JvmField val vvTutorialSinglePhotoVideo: PlayerView,
) : ViewBinding {

    // The screen reads these views under these names.
    @JvmField val previewCard: CardView = cvTutorialSinglePhotoProgress
    /**
     * Each alias is set once from a constructor parameter and refers to the same view object, so a
     * change through icon shows on ivTutorialSinglePhotoEmpty; the names do not track the ids, as
     * previewCard is the Progress card, not the Image card.
     */
    @JvmField val icon: ImageView = ivTutorialSinglePhotoEmpty
    @JvmField val tvDescription: TextView = tvTutorialSinglePhotoDesc
    @JvmField val tvLabel: TextView = tvTutorialSinglePhotoEmpty
    @JvmField val ivPreview: ImageView = ivTutorialSinglePhotoVideo
    @JvmField val playerView: PlayerView = vvTutorialSinglePhotoVideo

    /**
     * Returns the ConstraintLayout typed as View; callers that need the ConstraintLayout type can
     * read root.
     */
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TutorialSinglePhotoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TutorialSinglePhotoBinding {
            val root = inflater.inflate(R.layout.fragment_tutorial_single_photo, parent, false)
            // With a null parent the safe call skips the attach without error, and the binding is
            // still returned unattached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): TutorialSinglePhotoBinding {
            // T is inferred from the constructor parameter at each call, so one helper serves
            // every view type; the elvis throws with the resolved resource name when the lookup
            // returns null.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Arguments are evaluated in order, so the root cast runs before any lookup and a root
            // that is not a ConstraintLayout fails first; after that, the first missing id in the
            // list below is the one reported.
            return TutorialSinglePhotoBinding(
                rootView as ConstraintLayout,
                find(R.id.btTutorialSinglePhotoCreate),
                find(R.id.clTutorialSinglePhotoContainer),
                find(R.id.cvTutorialSinglePhotoImage),
                find(R.id.cvTutorialSinglePhotoProgress),
                find(R.id.ivTutorialSinglePhotoBack),
                find(R.id.ivTutorialSinglePhotoEmpty),
                find(R.id.ivTutorialSinglePhotoImage),
                find(R.id.ivTutorialSinglePhotoVideo),
                find(R.id.llTutorialSinglePhotoEmpty),
                find(R.id.tvTutorialSinglePhotoDesc),
                find(R.id.tvTutorialSinglePhotoEmpty),
                find(R.id.tvTutorialSinglePhotoName),
                find(R.id.vvTutorialSinglePhotoVideo),
            )
        }
    }
}
