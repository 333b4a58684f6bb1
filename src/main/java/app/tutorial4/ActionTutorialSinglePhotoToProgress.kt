/*
 * Describes the navigation step from the single-photo tutorial screen to the progress screen. It
 * carries the chosen category and the picked image URIs in a Bundle, which the navigation
 * component reads together with actionId.
 */
package app.tutorial4

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory
import androidx.navigation.NavDirections as c0_2
import java.io.Serializable

data class ActionTutorialSinglePhotoToProgress(
  val category: TutorialCategory,
  val imageUriList: Array<Uri>
) : c0_2 {
  override val actionId: Int = R.id.action_tutorialSinglePhotoFragment_to_tutorialProgressFragment
  val ourVideoActive: Boolean = false

  /**
   * A fresh Bundle is built on each read. The Parcelable/Serializable check is made on the
   * TutorialCategory class, not the instance, so the same branch is taken every time.
   */
  override val arguments: Bundle get() {
    return Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(TutorialCategory::class.java)) {
        putParcelable("category", category as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TutorialCategory::class.java)) {
        putSerializable("category", category as Serializable)
      } else {
        throw UnsupportedOperationException("${TutorialCategory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      // ourVideoActive is always false here, so receivers always get false under this key.
      putBoolean("ourVideoActive", ourVideoActive)
      putParcelableArray("imageUriList", imageUriList)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ActionTutorialSinglePhotoToProgress) {
      return false
    }
    if (category != other.category) {
      return false
    }
    if (ourVideoActive != other.ourVideoActive) {
      return false
    }
    // The URI array is compared by reference
    if (imageUriList != other.imageUriList) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Content hashing keeps equal objects' hashes equal, since equal objects share the same array
    // reference.
    return (category.hashCode() * 31 + ourVideoActive.hashCode()) * 31 + imageUriList.contentHashCode()
  }

  override fun toString(): String {
    return "ActionTutorialSinglePhotoFragmentToTutorialProgressFragment(category=" + category +
        ", ourVideoActive=" + ourVideoActive + ", imageUriList=" + imageUriList.contentToString() + ")"
  }
}
