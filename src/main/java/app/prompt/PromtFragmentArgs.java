/*
 * Holds the prompt screen's navigation arguments as a value: an artwork, which
 * PromtCodecUtils.fromBundle passes only when non-null, and an optional image Uri.
 */
package app.prompt;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;

public final class PromtFragmentArgs
{
    public final AIArtwork artwork;
    public final Uri imageUri;
    
    public PromtFragmentArgs(final Uri imageUri, final AIArtwork artwork) {
        this.artwork = artwork;
        this.imageUri = imageUri;
    }

    /** The style to create with (the "category" argument). */
    public final AIArtwork getParam() {
        return artwork;
    }

    /** The photo to start from (the "imageUri" argument), or null for text to image. */
    public final Uri getPhotoUri() {
        return imageUri;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromtFragmentArgs)) {
            return false;
        }
        final PromtFragmentArgs other = (PromtFragmentArgs) o;
        final AIArtwork otherArtwork = other.artwork;
        // Both fields are compared null-safely, the artwork first.
        if (!Intrinsics.areEqual(this.artwork, otherArtwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUri, other.imageUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as the artwork hash times 31, plus the Uri hash or 0 when imageUri is null. The
        // artwork is not null-checked, so it must be set.
        final int result = artwork.hashCode() * 31;
        final Uri imageUri = this.imageUri;
        return result + (imageUri == null ? 0 : imageUri.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the artwork under the label category, the bundle key it is read from.
        return "PromtFragmentArgs(category=" + artwork + ", imageUri=" + imageUri + ")";
    }
}
