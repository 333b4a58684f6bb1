/*
 * Describes a navigation action to the splice purchase screen that carries a tutorial category, a
 * video flag and an array of image URIs. The arguments getter packs the three values into a new
 * Bundle under the keys "category", "ourVideoActive" and "imageUriList". equals, hashCode and
 * toString treat the URI array by its contents rather than by reference.
 */
package app.navigation.tutorial

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory
import androidx.navigation.NavDirections as ActionCallback
import java.io.Serializable

/**
 * Action class for navigating from TutorialProgressFragment to TutorialSplicePurchaseFragment.
 */
public class ActionTutorialProgressToSplicePurchase(
  public val category: TutorialCategory,
  public val ourVideoActive: Boolean,
  public val imageUriList: Array<Uri>
) : ActionCallback {
  override val actionId: Int = R.id.action_tutorialProgressFragment_to_tutorialSplicePurchaseFragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    // The check is on the class, not the value, so every instance takes the same branch.
    // Parcelable wins if both types apply, and if neither applies, every read of arguments throws.
    if (Parcelable::class.java.isAssignableFrom(TutorialCategory::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TutorialCategory::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(TutorialCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("ourVideoActive", this.ourVideoActive)
    result.putParcelableArray("imageUriList", this.imageUriList)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionTutorialProgressToSplicePurchase) return false
    if (this.category != other.category) return false
    if (this.ourVideoActive != other.ourVideoActive) return false
    // contentEquals compares element by element, so two actions built with separate arrays holding
    // the same URIs are equal.
    if (!this.imageUriList.contentEquals(other.imageUriList)) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = this.category.hashCode()
    // Worked example: a category hash of 5 with a true flag (Boolean hash 1231) gives 31 * 5 +
    // 1231 = 1386 before the array hash is mixed in.
    result = 31 * result + (this.ourVideoActive.hashCode())
    result = 31 * result + (this.imageUriList.contentHashCode())
    return result
  }

  public override fun toString(): String {
    val imageUriListString = this.imageUriList.contentToString()
    return "ActionTutorialProgressFragmentToTutorialSplicePurchaseFragment(" +
        "category=$category, " + "ourVideoActive=$ourVideoActive, " +
        "imageUriList=${imageUriListString})"
  }
}
