/*
 * Describes navigation from the tutorial progress screen to the purchase screen. It carries a
 * category, the ourVideoActive flag and the image URIs. When arguments is read, it packs them into
 * a Bundle under the keys category, ourVideoActive and imageUriList.
 */
package app.navigation.tutorial

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory
import java.io.Serializable
import java.util.Arrays

data class TutorialProgressToPurchaseAction(
    val category: TutorialCategory,
    val ourVideoActive : Boolean,
    val imageUriList : Array<Uri>,

    ) :
    NavDirections {
    override val actionId = R.id.action_tutorialProgressFragment_to_tutorialPurchaseFragment
    /**
     * A new Bundle is built on every read rather than cached.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check depends only on the TutorialCategory class, so every instance takes the
            // same branch. Parcelable wins when the class implements both.
            if (Parcelable::class.java.isAssignableFrom(TutorialCategory::class.java)) {
                result.putParcelable("category", category as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TutorialCategory::class.java)) {
                    throw UnsupportedOperationException(
                        TutorialCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("category", category as Serializable)
            }
            result.putBoolean("ourVideoActive", ourVideoActive)
            // Uri implements Parcelable, so the URI array is stored as a parcelable array.
            result.putParcelableArray("imageUriList", imageUriList as Array<Parcelable>)
            return result
        }

    /**
     * Arrays.toString prints the URIs themselves instead of the array's identity.
     */
    override fun toString(): String =
        "ActionTutorialProgressFragmentToTutorialPurchaseFragment(category=" + category +
            ", ourVideoActive=" + ourVideoActive +
            ", imageUriList=" + Arrays.toString(imageUriList) + ")"

}
