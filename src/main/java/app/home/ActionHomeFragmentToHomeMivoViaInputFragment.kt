/*
 * Carries an AIArtwork category and an optional parent category name as a NavDirections for
 * R.id.action_homeFragment_to_homeMivoViaInputFragment. Reading arguments builds a fresh Bundle
 * with the keys category and parentCategoryName. The category is written as Parcelable or
 * Serializable, whichever its class supports first, and it throws if neither applies. equals and
 * hashCode cover both fields.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import java.io.Serializable

class ActionHomeFragmentToHomeMivoViaInputFragment(
    public val category: AIArtwork,
    public val parentCategoryName: String?,
) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_homeMivoViaInputFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the AIArtwork class, not the value, so the outcome is fixed
            // for every instance.
            if (Parcelable::class.java.isAssignableFrom(AIArtwork::class.java)) {
                result.putParcelable("category",
                        this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AIArtwork::class.java)) {
                result.putSerializable("category", this.category as Serializable)
            } else {
                throw UnsupportedOperationException(AIArtwork::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // A null name is still stored under its key, so the key is present whether or not a
            // name was given.
            result.putString("parentCategoryName", this.parentCategoryName)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeFragmentToHomeMivoViaInputFragment) return false
        if (category != other.category) return false
        if (parentCategoryName != other.parentCategoryName) return false
        return true
    }

    /**
     * The hash is 31 times the category hash plus the name hash, with 0 for a null name. For
     * example, a category hash of 2 with a null name gives 62.
     */
    public override fun hashCode(): Int = 31 * category.hashCode() + (parentCategoryName?.hashCode()
            ?: 0)

    public override fun toString(): String =
            "ActionHomeFragmentToHomeMivoViaInputFragment(category=$category, parentCategoryName=$parentCategoryName)"
}
