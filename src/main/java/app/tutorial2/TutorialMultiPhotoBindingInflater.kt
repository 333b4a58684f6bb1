/*
 * Inflates the multi-photo tutorial layout and wraps it in a binding that holds its child views.
 * The object is itself a function from LayoutInflater to binding, so it can be passed wherever
 * such a factory is expected. Each child is looked up by ID through a local helper that throws if
 * the view is absent. The found views are then passed by position to the binding constructor,
 * whose parameter order they must match.
 */
package app.tutorial2

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import app.databinding.FragmentTutorialMultiPhotoBinding

object TutorialMultiPhotoBindingInflater : (LayoutInflater) -> FragmentTutorialMultiPhotoBinding {
  override fun invoke(inflater: LayoutInflater): FragmentTutorialMultiPhotoBinding {
    // Inflated with no parent and not attached, so the root gets no parent layout params until a
    // caller adds it to a container.
    val view = inflater.inflate(R.layout.fragment_tutorial_multi_photo, null, false)

    // Looks up a required child view; a missing one fails with its resource name.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> requireView(id: Int): T =
      d_2.f(id, view) as T?
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // The first missing ID stops inflation with an exception, and the lookups after it never run.
    val createButton: MBFormButtonView = requireView(R.id.btTutorialMultiPhotoCreate)
    val containerOne: ConstraintLayout = requireView(R.id.clTutorialMultiPhotoContainerOne)
    val containerTwo: ConstraintLayout = requireView(R.id.clTutorialMultiPhotoContainerTwo)
    val imageFaceOneCard: CardView = requireView(R.id.cvTutorialMultiPhotoImageFaceOne)
    val imageFaceTwoCard: CardView = requireView(R.id.cvTutorialMultiPhotoImageFaceTwo)
    val imageOneCard: CardView = requireView(R.id.cvTutorialMultiPhotoImageOne)
    val imageTwoCard: CardView = requireView(R.id.cvTutorialMultiPhotoImageTwo)
    val progressCard: CardView = requireView(R.id.cvTutorialMultiPhotoProgress)
    // Looked up only to check that it exists; the result is dropped, so the binding has no field
    // for this guideline.
    requireView<Guideline>(R.id.glTutorialProgress)
    val backImage: ImageView = requireView(R.id.ivTutorialMultiPhotoBack)
    val clearOneImage: ImageView = requireView(R.id.ivTutorialMultiPhotoClearOne)
    val clearTwoImage: ImageView = requireView(R.id.ivTutorialMultiPhotoClearTwo)
    val emptyOneImage: ImageView = requireView(R.id.ivTutorialMultiPhotoEmptyOne)
    val emptyTwoImage: ImageView = requireView(R.id.ivTutorialMultiPhotoEmptyTwo)
    val exampleOneImage: ImageView = requireView(R.id.ivTutorialMultiPhotoExampleOne)
    val exampleTwoImage: ImageView = requireView(R.id.ivTutorialMultiPhotoExampleTwo)
    val imageOne: ImageView = requireView(R.id.ivTutorialMultiPhotoImageOne)
    val imageTwo: ImageView = requireView(R.id.ivTutorialMultiPhotoImageTwo)
    val emptyOneLayout: LinearLayout = requireView(R.id.llTutorialMultiPhotoEmptyOne)
    val emptyTwoLayout: LinearLayout = requireView(R.id.llTutorialMultiPhotoEmptyTwo)
    // Same existence-only check as the guideline above; a missing container still aborts
    // inflation.
    requireView<LinearLayout>(R.id.llTutorialMultiPhotoImages)
    val descText: TextView = requireView(R.id.tvTutorialMultiPhotoDesc)
    val emptyOneText: TextView = requireView(R.id.tvTutorialMultiPhotoEmptyOne)
    val emptyTwoText: TextView = requireView(R.id.tvTutorialMultiPhotoEmptyTwo)
    val nameText: TextView = requireView(R.id.tvTutorialMultiPhotoName)
    val titleBottomText: TextView = requireView(R.id.tvTutorialMultiPhotoTitleBottom)
    val titleOrText: TextView = requireView(R.id.tvTutorialMultiPhotoTitleOr)
    val titleTopText: TextView = requireView(R.id.tvTutorialMultiPhotoTitleTop)

    // The root is cast to ConstraintLayout, so changing the layout's root element type breaks this
    // cast at runtime. Arguments follow the order the binding constructor declares, and swapping
    // two arguments of the same type would still compile but bind the wrong views.
    return FragmentTutorialMultiPhotoBinding(
      view as ConstraintLayout, createButton,
      containerOne, containerTwo, imageFaceOneCard, imageFaceTwoCard, imageOneCard,
      imageTwoCard, progressCard, backImage, clearOneImage, clearTwoImage,
      emptyOneImage, emptyTwoImage, exampleOneImage, exampleTwoImage, imageOne,
      imageTwo, emptyOneLayout, emptyTwoLayout, descText,
      emptyOneText, emptyTwoText, nameText, titleBottomText, titleOrText,
      titleTopText
    )
  }
}
