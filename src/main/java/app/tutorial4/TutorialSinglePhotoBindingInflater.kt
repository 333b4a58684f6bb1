/*
 * Builds a TutorialSinglePhotoBinding from the single-photo tutorial layout. The layout is
 * inflated without a parent, each required child is looked up by ID in a fixed order, and the
 * first missing one aborts with a NullPointerException naming its resource. Only after every
 * lookup succeeds is the root cast and the binding constructed, so no partial binding escapes. The
 * guideline is the only checked view that is not carried into the binding.
 */
package app.tutorial4

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.media3.ui.PlayerView
import app.databinding.TutorialSinglePhotoBinding
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView

/**
 * As a stateless function object it can be handed to any code expecting a (LayoutInflater) ->
 * TutorialSinglePhotoBinding and reused for every inflation.
 */
object TutorialSinglePhotoBindingInflater : (LayoutInflater) -> TutorialSinglePhotoBinding {
  override fun invoke(inflater: LayoutInflater): TutorialSinglePhotoBinding {
    // Inflating with a null parent leaves the root unattached and its layout parameters unresolved
    // against any container.
    val root = inflater.inflate(R.layout.fragment_tutorial_single_photo, null, false)
    val id = R.id.btTutorialSinglePhotoCreate
    // Lookups run in this order, so when several IDs are absent the error reports the first one,
    // here the create button.
    val btTutorialSinglePhotoCreate = root.findViewById<MBFormButtonView>(id) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
    val id0 = R.id.clTutorialSinglePhotoContainer
    val clTutorialSinglePhotoContainer = root.findViewById<ConstraintLayout>(id0) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id0)}")
    val id1 = R.id.cvTutorialSinglePhotoImage
    // findViewById searches the whole inflated tree, so these cards may sit at any depth under the
    // root.
    val cvTutorialSinglePhotoImage = root.findViewById<CardView>(id1) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id1)}")
    val id2 = R.id.cvTutorialSinglePhotoProgress
    val cvTutorialSinglePhotoProgress = root.findViewById<CardView>(id2) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id2)}")
    val id3 = R.id.glTutorialProgress
    // Required to be present, but not kept in the binding
    val glTutorialProgress = root.findViewById<Guideline>(id3) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id3)}")
    val id4 = R.id.ivTutorialSinglePhotoBack
    val ivTutorialSinglePhotoBack = root.findViewById<ImageView>(id4) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id4)}")
    val id5 = R.id.ivTutorialSinglePhotoEmpty
    // The empty-state image, row and text are required alongside the photo image and video, so the
    // layout must contain both the empty and the filled views at once.
    val ivTutorialSinglePhotoEmpty = root.findViewById<ImageView>(id5) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id5)}")
    val id6 = R.id.ivTutorialSinglePhotoImage
    val ivTutorialSinglePhotoImage = root.findViewById<ImageView>(id6) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id6)}")
    val id7 = R.id.ivTutorialSinglePhotoVideo
    val ivTutorialSinglePhotoVideo = root.findViewById<ImageView>(id7) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id7)}")
    val id8 = R.id.llTutorialSinglePhotoEmpty
    val llTutorialSinglePhotoEmpty = root.findViewById<LinearLayout>(id8) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id8)}")
    val id9 = R.id.tvTutorialSinglePhotoDesc
    val tvTutorialSinglePhotoDesc = root.findViewById<TextView>(id9) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id9)}")
    val id10 = R.id.tvTutorialSinglePhotoEmpty
    val tvTutorialSinglePhotoEmpty = root.findViewById<TextView>(id10) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id10)}")
    val id11 = R.id.tvTutorialSinglePhotoName
    val tvTutorialSinglePhotoName = root.findViewById<TextView>(id11) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id11)}")
    val id12 = R.id.vvTutorialSinglePhotoVideo
    // The lookup is typed as a media3 PlayerView; if the layout declares another view class at
    // this ID, the assignment throws ClassCastException.
    val vvTutorialSinglePhotoVideo = root.findViewById<PlayerView>(id12) ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id12)}")

    // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
    // even though every child was found.
    return TutorialSinglePhotoBinding(
        root  = root as ConstraintLayout,
           btTutorialSinglePhotoCreate    = btTutorialSinglePhotoCreate    ,
           clTutorialSinglePhotoContainer = clTutorialSinglePhotoContainer ,
           cvTutorialSinglePhotoImage     = cvTutorialSinglePhotoImage     ,
           cvTutorialSinglePhotoProgress  = cvTutorialSinglePhotoProgress  ,
           ivTutorialSinglePhotoBack      = ivTutorialSinglePhotoBack      ,
           ivTutorialSinglePhotoEmpty     = ivTutorialSinglePhotoEmpty     ,
           ivTutorialSinglePhotoImage     = ivTutorialSinglePhotoImage     ,
           ivTutorialSinglePhotoVideo     = ivTutorialSinglePhotoVideo     ,
           llTutorialSinglePhotoEmpty     = llTutorialSinglePhotoEmpty     ,
           tvTutorialSinglePhotoDesc      = tvTutorialSinglePhotoDesc      ,
           tvTutorialSinglePhotoEmpty     = tvTutorialSinglePhotoEmpty     ,
           tvTutorialSinglePhotoName      = tvTutorialSinglePhotoName      ,
           vvTutorialSinglePhotoVideo     = vvTutorialSinglePhotoVideo     ,
    )
  }
}
