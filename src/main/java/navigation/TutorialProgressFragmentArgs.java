/*
 * Carries the three arguments of the walkthrough progress screen between a navigation call and
 * that screen. A caller builds an instance and calls toBundle, which puts the category, the video
 * flag and the photo array under fixed keys. The screen calls fromBundle on the bundle it
 * receives. fromBundle reads the same keys back and throws if any key is missing, or if the
 * category or the array is null. equals, hashCode and toString compare, hash and print the array
 * by its contents, not by identity.
 */
package navigation;

import android.net.Uri;
import android.os.Bundle;

import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Safe Args class of tutorialProgressFragment in the walkthrough graph: the chosen effect, whether its result
 * video plays, and the chosen photos.
 */
public final class TutorialProgressFragmentArgs {
    public final TutorialCategory category;
    public final boolean ourVideoActive;
    /**
     * The constructor stores the caller's array itself, not a copy, so later changes to that array
     * show in toBundle, equals and hashCode.
     */
    public final Uri[] imageUriList;

    public TutorialProgressFragmentArgs(TutorialCategory category, boolean ourVideoActive, Uri[] imageUriList) {
        this.category = category;
        this.ourVideoActive = ourVideoActive;
        this.imageUriList = imageUriList;
    }

    public static TutorialProgressFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that the parcelled category can be rebuilt
        // from the app's own classes.
        bundle.setClassLoader(TutorialProgressFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("category")) {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        // This tests the category type itself, not the bundle's value, so it throws for any bundle
        // when the category class is neither Parcelable nor Serializable.
        if (!android.os.Parcelable.class.isAssignableFrom(TutorialCategory.class) && !java.io.Serializable.class.isAssignableFrom(TutorialCategory.class)) {
            throw new UnsupportedOperationException(TutorialCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        TutorialCategory category = (TutorialCategory) bundle.get("category");
        if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("ourVideoActive")) {
            throw new IllegalArgumentException("Required argument \"ourVideoActive\" is missing and does not have an android:defaultValue");
        }
        // getBoolean returns false for a missing key, so only the containsKey check above makes
        // this flag required.
        boolean ourVideoActive = bundle.getBoolean("ourVideoActive");
        if (!bundle.containsKey("imageUriList")) {
            throw new IllegalArgumentException("Required argument \"imageUriList\" is missing and does not have an android:defaultValue");
        }
        android.os.Parcelable[] parcelables = bundle.getParcelableArray("imageUriList");
        if (parcelables == null) {
            throw new IllegalArgumentException("Argument \"imageUriList\" is marked as non-null but was passed a null value.");
        }
        // A Parcelable[] comes back from a parcel, so the items are copied into a Uri[].
        Uri[] imageUriList = java.util.Arrays.copyOf(parcelables, parcelables.length, Uri[].class);
        return new TutorialProgressFragmentArgs(category, ourVideoActive, imageUriList);
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        // These keys must match the ones fromBundle reads, or a round trip fails with a
        // missing-argument error.
        result.putParcelable("category", category);
        result.putBoolean("ourVideoActive", ourVideoActive);
        result.putParcelableArray("imageUriList", imageUriList);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialProgressFragmentArgs)) {
            return false;
        }
        TutorialProgressFragmentArgs other = (TutorialProgressFragmentArgs) obj;
        // Arrays.equals compares the Uris element by element, so two instances built from separate
        // arrays holding the same photos in the same order are equal.
        return Objects.equals(category, other.category) && ourVideoActive == other.ourVideoActive && Arrays.equals(imageUriList, other.imageUriList);
    }

    @Override
    public int hashCode() {
        // The parts are folded with 31 in field order, matching equals. For example, with equal
        // categories and arrays, flags true and false give different hashes because
        // Boolean.hashCode returns 1231 and 1237.
        return (Objects.hashCode(category) * 31 + Boolean.hashCode(ourVideoActive)) * 31 + Arrays.hashCode(imageUriList);
    }

    @Override
    public String toString() {
        return "TutorialProgressFragmentArgs(category=" + category + ", ourVideoActive=" + ourVideoActive + ", imageUriList=" + Arrays.toString(imageUriList) + ")";
    }
}
