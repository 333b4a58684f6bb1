/*
 * Bundles an AIArtwork category and a nullable parent category name as a NavDirections for
 * R.id.action_homeFragment_to_homeMivoViaTextInputFragment. The arguments getter creates a new
 * Bundle on each call, writes the category first and then the name. It throws
 * UnsupportedOperationException when AIArtwork is neither Parcelable nor Serializable. Two
 * instances are equal when both fields match.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import java.io.Serializable

class ActionHomeFragmentToHomeMivoViaTextInputFragment(
    public val category: AIArtwork,
    public val parentCategoryName: String?,
) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_homeMivoViaTextInputFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins over Serializable when AIArtwork implements both.
            if (Parcelable::class.java.isAssignableFrom(AIArtwork::class.java)) {
                result.putParcelable("category",
                        this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AIArtwork::class.java)) {
                result.putSerializable("category", this.category as Serializable)
            } else {
                throw UnsupportedOperationException(AIArtwork::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // putString accepts null, so the receiver gets a null name rather than a missing key.
            result.putString("parentCategoryName", this.parentCategoryName)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeFragmentToHomeMivoViaTextInputFragment) return false
        if (category != other.category) return false
        if (parentCategoryName != other.parentCategoryName) return false
        return true
    }

    /**
     * The category hash is multiplied by 31 before the name hash is added, so swapping values
     * between fields changes the result. For example, a category hash of 3 and a name hash of 4
     * give 97, and a null name counts as 0.
     */
    public override fun hashCode(): Int = 31 * category.hashCode() + (parentCategoryName?.hashCode()
            ?: 0)

    public override fun toString(): String =
            "ActionHomeFragmentToHomeMivoViaTextInputFragment(category=$category, parentCategoryName=$parentCategoryName)"
}
