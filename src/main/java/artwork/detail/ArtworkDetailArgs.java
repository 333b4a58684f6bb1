/*
 * Holds the artwork model passed to the detail screen as a value object: two instances are equal
 * when their models match under Intrinsics.areEqual, and hashCode and toString delegate to the
 * model.
 */
package artwork.detail;

import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import kotlin.jvm.internal.Intrinsics;

public final class ArtworkDetailArgs {

    public final AIArtworkProcessCheckModel artworkData;

    public ArtworkDetailArgs(AIArtworkProcessCheckModel artworkData) {
        this.artworkData = artworkData;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true before any type check.
        if (this != o) {
            if (!(o instanceof ArtworkDetailArgs)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.artworkData, ((ArtworkDetailArgs) o).artworkData)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.artworkData.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArtworkDetailFragmentArgs(artworkData=");
        sb.append(this.artworkData);
        sb.append(")");
        return sb.toString();
    }
}
