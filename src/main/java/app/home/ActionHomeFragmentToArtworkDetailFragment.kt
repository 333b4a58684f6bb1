/*
 * Wraps one AIArtworkProcessCheckModel as a NavDirections for
 * R.id.action_homeFragment_to_artworkDetailFragment, which is the form NavController.navigate
 * accepts. Each read of arguments builds a new Bundle that holds the model under the key
 * artworkData. Equality and hashing depend only on that model.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel
import java.io.Serializable

class ActionHomeFragmentToArtworkDetailFragment(
    public val artworkData: AIArtworkProcessCheckModel,
) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_artworkDetailFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check tests the declared class, not the instance, so every call takes the same
            // branch. Parcelable is tried first, so a model that implements both interfaces is
            // stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(AIArtworkProcessCheckModel::class.java)) {
                result.putParcelable("artworkData",
                        this.artworkData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AIArtworkProcessCheckModel::class.java)) {
                result.putSerializable("artworkData", this.artworkData as Serializable)
            } else {
                // This is reached only if the model class implements neither interface, and then
                // every read of arguments throws.
                throw UnsupportedOperationException(AIArtworkProcessCheckModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeFragmentToArtworkDetailFragment) return false
        if (artworkData != other.artworkData) return false
        return true
    }

    /**
     * This uses the model's hash alone, which matches equals comparing only artworkData.
     */
    public override fun hashCode(): Int = artworkData.hashCode()

    public override fun toString(): String =
            "ActionHomeFragmentToArtworkDetailFragment(artworkData=$artworkData)"
}
