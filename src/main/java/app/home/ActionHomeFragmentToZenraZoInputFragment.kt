/*
 * Builds the NavDirections for R.id.action_homeFragment_to_zenraZoInputFragment, carrying a
 * required image Uri and an AIArtwork category. The arguments getter writes the Uri and then the
 * category into a new Bundle under the keys imageUri and category. Each value goes through the
 * same Parcelable-then-Serializable choice, and either one throws if its class supports neither.
 * Because imageUri is non-null here, the image key always holds a value.
 */
package app.home

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import java.io.Serializable

class ActionHomeFragmentToZenraZoInputFragment(
    public val imageUri: Uri,
    public val category: AIArtwork,
) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_zenraZoInputFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The choice uses Uri's class, which implements Parcelable, so the throwing else is
            // not reached for the image.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("imageUri",
                        this.imageUri as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("imageUri", this.imageUri as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // This runs only after the image was stored, and a throw here discards the partly
            // filled Bundle.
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
        if (other !is ActionHomeFragmentToZenraZoInputFragment) return false
        // Both fields must be equal, and the image is checked before the category.
        if (imageUri != other.imageUri) return false
        if (category != other.category) return false
        return true
    }

    /**
     * imageUri is weighted by 31 and category is added, which is the reverse order of the prompt
     * action's hash. For example, a Uri hash of 1 and a category hash of 5 give 36.
     */
    public override fun hashCode(): Int = 31 * imageUri.hashCode() + category.hashCode()

    public override fun toString(): String =
            "ActionHomeFragmentToZenraZoInputFragment(imageUri=$imageUri, category=$category)"
}
