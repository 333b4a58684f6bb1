/*
 * Supplies navigation for R.id.action_homeFragment_to_promtFragment with an optional image Uri and
 * a required AIArtwork category. The arguments getter stores each value under its own key in a new
 * Bundle. A missing image does not stop navigation, but an AIArtwork that can be neither parcelled
 * nor serialized does, because that throws. equals and hashCode treat both fields as identity.
 */
package app.home

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import java.io.Serializable

class ActionHomeFragmentToPromtFragment(
    public val imageUri: Uri?,
    public val category: AIArtwork,
) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_promtFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // android.net.Uri implements Parcelable, so this branch runs. A null imageUri passes
            // through the nullable cast and is stored as a null entry. Unlike the category block,
            // there is no else that throws.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("imageUri", this.imageUri as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("imageUri", this.imageUri as Serializable?)
            }

            // The category is non-null, so its cast is to the non-null Parcelable or Serializable.
            if (Parcelable::class.java.isAssignableFrom(AIArtwork::class.java)) {
                result.putParcelable("category",
                        this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AIArtwork::class.java)) {
                result.putSerializable("category", this.category as Serializable)
            } else {
                throw UnsupportedOperationException(AIArtwork::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeFragmentToPromtFragment) return false
        // Category is compared first and imageUri second, and both must match for true.
        if (category != other.category) return false
        if (imageUri != other.imageUri) return false
        return true
    }

    /**
     * A null imageUri adds 0. For example, a category hash of 10 with a null Uri gives 310.
     */
    public override fun hashCode(): Int = 31 * category.hashCode() + (imageUri?.hashCode() ?: 0)

    public override fun toString(): String =
            "ActionHomeFragmentToPromtFragment(category=$category, imageUri=$imageUri)"
}
