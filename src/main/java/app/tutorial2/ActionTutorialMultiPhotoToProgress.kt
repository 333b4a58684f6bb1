/*
 * Packages a tutorial category, a video flag and a list of image URIs as navigation directions
 * from the multi-photo screen to the progress screen, with a fixed action ID and a Bundle built
 * from the three values.
 */
package app.tutorial2

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory
import androidx.navigation.NavDirections as c0_2
import java.io.Serializable

data class ActionTutorialMultiPhotoToProgress(
  val category: TutorialCategory,
  val ourVideoActive: Boolean,
  val imageUriList: Array<Uri>
) : c0_2 {
  override val actionId: Int = R.id.action_tutorialMultiPhotoFragment_to_tutorialProgressFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // The branch is chosen at runtime from TutorialCategory's class, so a category type that
    // implements neither interface throws only when arguments is read.
    if (Parcelable::class.java.isAssignableFrom(TutorialCategory::class.java)) {
      result.putParcelable("category", category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TutorialCategory::class.java)) {
      result.putSerializable("category", category as Serializable)
    } else {
      throw UnsupportedOperationException(
        TutorialCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    result.putBoolean("ourVideoActive", ourVideoActive)
    // Uri is Parcelable, so the array goes into the Bundle as it is.
    result.putParcelableArray("imageUriList", imageUriList)
    return result
  }
}
